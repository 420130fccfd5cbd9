// Plain stand-in for Expo's module runtime; call() plays JavaScript's call of an async function.
package expo.modules.kotlin.modules

import expo.modules.kotlin.functions.AsyncFunctionBuilder

abstract class Module {
  abstract fun definition(): ModuleDefinition
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  private val functions = mutableMapOf<String, suspend (String) -> Any?>()

  init { block() }

  fun Name(name: String) = Unit

  fun AsyncFunction(name: String) = AsyncFunctionBuilder { functions[name] = it }

  suspend fun call(name: String, arg: String = "") = functions.getValue(name)(arg)
}
