/*
 * Calls status, download and generate in order on the stubbed model, whose global
 * Generation.status carries state between calls, then forces status to 0.
 */
import com.google.mlkit.genai.prompt.Generation
import expo.modules.nanosummarize.NanoSummarizeModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NanoSummarizeModuleTest {
  @Test fun statusDownloadAndGenerate() = runBlocking {
    val module = NanoSummarizeModule().definition()
    assertEquals("downloadable", module.call("status"))
    assertEquals(true, module.call("download"))
    assertEquals("available", module.call("status"))
    // The stub splits after the first period that is followed by whitespace, so only "Cats purr."
    // remains.
    assertEquals("Cats purr.", module.call("generate", "Cats purr. Dogs bark."))
    assertEquals("", module.call("generate", " "))
    Generation.status = 0
    assertEquals("unavailable", module.call("status"))
  }
}
