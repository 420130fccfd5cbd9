/*
 * Prints the status, the download result and the status again, then the generate result for the
 * command-line arguments joined by spaces.
 */
import expo.modules.nanosummarize.NanoSummarizeModule
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>) = runBlocking {
  val module = NanoSummarizeModule().definition()
  for (name in listOf("status", "download", "status")) println(module.call(name))
  println(module.call("generate", args.joinToString(" ")))
}
