/*
 * Fetches a server's clock from the Date header of an HTTP response to a configured host. The
 * constructor builds one client whose interceptor stores each response's Date header in
 * dateHeader. currentTimeInMillis reads that field after its call returns, so the header has been
 * set before it is parsed. The call is timed with the elapsed-realtime clock, so the round trip is
 * returned alongside the parsed time.
 */
package app.clocksync

import android.os.SystemClock
import app.clock.Prioritized
import app.clock.ServerTime
import app.config.RemoteConfigProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Locale

internal class HttpDateHeaderTimeProvider(private val host: String) : Prioritized {

    /**
     * Read from remote config on first access and narrowed from Long to Int.
     */
    override val priority: Int by lazy {
        RemoteConfigProvider.getInstance().getLong("clock_sync_http_time_priority").toInt()
    }

    private val httpClient: OkHttpClient
    private val request: Request
    private var dateHeader: String? = null

    init {
        // remembers the Date header of every response passing through the client
        httpClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val response = chain.proceed(chain.request())
                    dateHeader = response.header("date")
                    return response
                }
            })
            .build()

        request = Request.Builder()
            .url(host)
            .build()
    }

    /**
     * The body is closed unread because only the header is needed. A missing Date header throws,
     * and a date the format cannot read makes parse throw.
     */
    @Throws(Throwable::class)
    override suspend fun currentTimeInMillis(): ServerTime {
        val nanosElapsedAtRequest = SystemClock.elapsedRealtimeNanos()

        //this throws an exception in exceptional cases
        FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).close()

        val nanosElapsedAtResponse = SystemClock.elapsedRealtimeNanos()
        val systemCurrentMillis = System.currentTimeMillis()

        val date = dateHeader
        if (date == null) {
            throw Throwable("Could not fetch time")
        } else {
            val timeInMillis: Long = format.parse(date).time
            // Round trip in nanoseconds: a request at 1_000_000_000 and a response at
            // 1_250_000_000 give 250_000_000, a quarter second.
            val deltaNanos = nanosElapsedAtResponse - nanosElapsedAtRequest
            return ServerTime(timeInMillis, systemCurrentMillis, deltaNanos)
        }
    }

    override fun toString(): String = "HttpDateHeaderTimeProvider(Host=$host, priority=$priority)"

    companion object {
        /**
         * Entries are split on commas without trimming, and are read once when the companion is
         * first used.
         */
        val PROVIDERS: List<String> =
            RemoteConfigProvider.getInstance().getString("clock_sync_http_time_providers").split(",")

        // HTTP dates always use English day and month names
        private val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
    }
}
