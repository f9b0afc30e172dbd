package app.coroutines

import androidx.lifecycle.LiveData
import app.data.Resource
import app.lobby.ApiException2
import app.lobby.ErrorBlock
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pribenia.app.async.ResultState
import java.io.IOException
import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * Runs a Retrofit call and wraps its outcome in a [Resource]: the body on success, else an
 * [ApiException2] read from the error body (`code`, `msg`, `meta`) or the thrown exception.
 * Network failures and server errors (5xx) are tried again, up to [execute]'s maxRetries more
 * times.
 */
object ApiCall {

    suspend fun <T> execute(maxRetries: Int = 0, apiCall: suspend () -> Response<T>): Resource<T> {
        var result: Resource<T>
        var attempt = 0
        do {
            result = try {
                toResource(apiCall())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Resource.error(e, e.message)
            }
        } while (result.isError && isRetryable(result.error) && attempt++ < maxRetries)
        return result
    }

    /** The call's [Resource] as live data: in progress first, then the outcome. */
    fun <T> liveData(apiCall: suspend () -> Response<T>): LiveData<Resource<T>> = androidx.lifecycle.liveData {
        emit(Resource())
        emit(execute(apiCall = apiCall))
    }

    private fun isRetryable(error: Throwable?) =
        error is IOException || (error is ApiException2 && error.isServerError())

    private fun <T> toResource(response: Response<T>): Resource<T> {
        if (response.isSuccessful) return Resource(ResultState.SUCCESS, response.body())
        val error = parseError(response.code(), response.errorBody()?.string())
        // An error that the server describes goes to the app's error routing too, as GrpcErrors posts gRPC's.
        if (error.meta != null) ObserverRegistry.apiErrors.postEvent(error)
        return Resource.error(error, error.msg, error.code)
    }

    private fun parseError(httpCode: Int, body: String?): ApiException2 {
        val json = try {
            JsonParser.parseString(body ?: "").takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: RuntimeException) {
            null
        }
        val meta = json?.get("meta")?.takeIf { it.isJsonObject }?.asJsonObject?.let {
            ErrorBlock(it.text("errorType"), it.text("title"), it.text("message"), it.text("updateTarget"), it.text("blockType"))
        }
        return ApiException2(json?.text("code") ?: httpCode.toString(), json?.text("msg") ?: "HTTP $httpCode", httpCode, meta)
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
}

/** [ApiCall.execute] as a top-level call, as the repositories write it. */
suspend fun <T> apiCall(retryCount: Int = 0, call: suspend () -> Response<T>): Resource<T> = ApiCall.execute(retryCount, call)

/** [ApiCall.liveData] as a top-level call. */
fun <T> apiCallLiveData(call: suspend () -> Response<T>): LiveData<Resource<T>> = ApiCall.liveData(call)

/** [ApiCall.execute] under the name some repositories call it by. */
suspend fun <T> safeApiCall(dataProvider: suspend () -> Response<T>): Resource<T> = ApiCall.execute(apiCall = dataProvider)

/** [ApiCall.execute] that tries a failed call again up to [retry] more times. */
suspend fun <T> apiCallWithRetry(retry: Int, call: suspend () -> Response<T>): Resource<T> = ApiCall.execute(retry, call)
