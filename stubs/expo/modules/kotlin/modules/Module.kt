// Plain stand-in for Expo's module runtime; call() plays JavaScript's call of an async function.
package expo.modules.kotlin.modules

abstract class Module {
  abstract fun definition(): ModuleDefinition
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  private val functions = mutableMapOf<String, suspend (Array<out Any?>) -> Any?>()

  init { block() }

  fun Name(name: String) = Unit

  fun AsyncFunction(name: String, body: suspend () -> Any?) { functions[name] = { body() } }

  @Suppress("UNCHECKED_CAST")
  fun <P> AsyncFunction(name: String, body: suspend (P) -> Any?) { functions[name] = { body(it[0] as P) } }

  suspend fun call(name: String, vararg args: Any?) = functions.getValue(name)(args)
}
