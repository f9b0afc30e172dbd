/*
 * Builds a real Retrofit client for PromptRemoteSource, backed by Gson and pointed at a local
 * MockWebServer. It calls getPrompt once and then inspects the one recorded request and the parsed
 * reply.
 */
package app.network.api

import app.landing.PromptRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A prompt fetch goes out as a Twirp-style JSON POST and its reply is read back. */
class PromptRemoteSourceTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server, which
     * stop() shuts down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun getPromptPostsTheRequestAsJsonToItsMethodPath() = runBlocking {
        // The canned reply sets only success, so getPrompt's response type must be able to parse
        // from that one field.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        val service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PromptRemoteSource::class.java)

        val response = service.getPrompt(PromptRequest("daily-bonus"))

        // getPrompt has already returned, so the request that takeRequest waits for is already
        // recorded.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/mapi.pb.Prompt/GetPrompt", request.path)
        // The whole body is compared as an exact string, so any extra field or whitespace in
        // Gson's output fails the test.
        assertEquals("""{"promptId":"daily-bonus"}""", request.body.readUtf8())
        assertTrue(response.body()!!.success)
    }
}
