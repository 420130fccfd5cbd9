// Plain stand-in for Expo's coroutine async functions; each takes at most one string argument.
package expo.modules.kotlin.functions

class AsyncFunctionBuilder(val define: (suspend (String) -> Any?) -> Unit)

infix fun AsyncFunctionBuilder.Coroutine(body: suspend (String) -> Any?) = define(body)
