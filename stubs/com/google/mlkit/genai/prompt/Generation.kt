// Plain stand-in for the on-device model API: it answers with the prompt's first sentence.
package com.google.mlkit.genai.prompt

import kotlinx.coroutines.flow.flow

class TextPart(val text: String)

class Request(val part: TextPart) {
  var temperature = 1f
  var topK = 1
  var maxOutputTokens = 1000
}

fun generateContentRequest(part: TextPart, init: Request.() -> Unit) = Request(part).apply(init)

class Response(val candidates: List<TextPart>)

object Generation {
  var status = 1

  fun getClient() = GenerativeModel()
}

class GenerativeModel {
  suspend fun checkStatus() = Generation.status

  fun download() = flow { Generation.status = 2; emit(2); Generation.status = 3 }

  suspend fun generateContent(request: Request): Response {
    // Temperature, topK and maxOutputTokens are ignored here, unlike ML Kit, where they shape
    // generation.
    val sentence = request.part.text.trim().split(Regex("(?<=[.!?])\\s")).first()
    return Response(if (sentence == "") listOf() else listOf(TextPart(sentence)))
  }
}
