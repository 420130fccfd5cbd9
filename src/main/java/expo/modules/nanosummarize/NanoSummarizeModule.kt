/*
 * Exposes an on-device generative text model to JavaScript as three async functions that share one
 * client from client(). Status turns any error into "unavailable", while download and generate
 * pass failures to the caller.
 */
package expo.modules.nanosummarize

import com.google.mlkit.genai.prompt.Generation
import com.google.mlkit.genai.prompt.GenerativeModel
import com.google.mlkit.genai.prompt.TextPart
import com.google.mlkit.genai.prompt.generateContentRequest
import expo.modules.kotlin.functions.Coroutine
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class NanoSummarizeModule : Module() {
  // Lazily created generative model client, reused across calls
  private var model: GenerativeModel? = null

  private fun client(): GenerativeModel {
    val current = model
    if (current != null) return current
    val created = Generation.getClient()
    model = created
    return created
  }

  override fun definition() = ModuleDefinition {
    Name("NanoSummarize")

    // Returns: "available" | "downloadable" | "downloading" | "unavailable"
    AsyncFunction("status") Coroutine {
      try {
        val status = client().checkStatus()
        // 1 = downloadable, 2 = downloading, 3 = available
        when (status) {
          3 -> "available"
          1 -> "downloadable"
          2 -> "downloading"
          else -> "unavailable"
        }
      } catch (t: Throwable) {
        "unavailable"
      }
    }

    // Triggers model download
    AsyncFunction("download") Coroutine {
      // collect suspends until the download flow completes, so true is returned only after the
      // download finishes.
      client().download().collect { /* progress ignored here */ }
      true
    }

    // Generates text from the given prompt
    AsyncFunction("generate") Coroutine { prompt: String ->
      val req = generateContentRequest(
        TextPart(prompt)
      ) {
        // A low temperature and a top-10 cut keep output near the likeliest tokens.
        temperature = 0.2f
        topK = 10
        maxOutputTokens = 300
      }
      val resp = client().generateContent(req)
      // When there are no candidates or the text is null, the result is an empty string.
      resp.candidates.firstOrNull()?.text ?: ""
    }
  }
}
