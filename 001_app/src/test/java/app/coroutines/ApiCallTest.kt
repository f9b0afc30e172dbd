/*
 * Checks ApiCall.execute's retry rule with Retrofit responses built in place. A 503 is retried and
 * the next success is returned. A 400 comes back at once as an error whose ApiException2 holds the
 * body's msg and meta errorType. A counter shows how often the block ran.
 */
package app.coroutines

import android.app.Application
import app.lobby.ApiException2
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

// Robolectric: an error that carries meta is posted to the app's error routing (LiveData, on Android's looper).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallTest {
    /**
     * Builds an error Response from a status code and a raw JSON body, typed to any T so it fits
     * the block's return type.
     */
    private fun <T> failure(code: Int, body: String) = Response.error<T>(code, body.toResponseBody())

    @Test
    fun serverErrorIsRetriedThenSucceeds() = runBlocking {
        var calls = 0
        // The first call fails with 503 and the second succeeds, so calls ends at 2, within the
        // two retries allowed.
        val result = ApiCall.execute(maxRetries = 2) {
            if (++calls == 1) failure(503, """{"code":"E500","msg":"down"}""") else Response.success("ok")
        }
        assertEquals(2, calls)
        assertEquals("ok", result.data)
    }

    @Test
    fun clientErrorIsNotRetriedAndCarriesTheApiError() = runBlocking {
        var calls = 0
        val result = ApiCall.execute(maxRetries = 2) {
            calls++
            failure<String>(400, """{"code":"kyc","msg":"KYC needed","meta":{"errorType":"kycRequired"}}""")
        }
        // A 400 runs the block only once even though retries remain.
        assertEquals(1, calls)
        assertTrue(result.isError)
        val error = result.error as ApiException2
        assertEquals("KYC needed", result.message)
        assertEquals("kycRequired", error.meta?.errorType)
        assertTrue(error.isClientError())
    }
}
