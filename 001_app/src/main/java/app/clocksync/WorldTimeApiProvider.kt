/*
 * Fetches the current UTC time as JSON from a host set in remote config and turns it into a
 * ServerTime. Each instance builds one request and reuses it. Each call times the blocking round
 * trip with the elapsed-realtime clock and rejects unsuccessful responses. It then decodes the
 * body with a shared Gson and parses utc_datetime after trimming its fraction to milliseconds.
 */
package app.clocksync

import android.annotation.SuppressLint
import android.os.SystemClock
import app.clock.Prioritized
import app.clock.ServerTime
import app.config.RemoteConfigProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import java.text.SimpleDateFormat
import java.util.Locale

internal class WorldTimeApiProvider : Prioritized {
    private val httpClient: OkHttpClient = OkHttpClient.Builder().build()
    private val request: Request = Request.Builder().url(host).build()
    override val priority: Int by lazy {
        RemoteConfigProvider.getInstance().getLong("clock_sync_worldtimeapi_priority").toInt()
    }

    companion object {
        @SuppressLint("ConstantLocale")
        private val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
        private val extraFractionDigits = Regex("(\\.\\d{3})\\d+")

        /**
         * The regex keeps a dot and three digits and drops the digits after them, so
         * ".123456+00:00" becomes ".123+00:00", which the SSS pattern can read.
         */
        private fun toMillisPrecision(utc: String): String = utc.replace(extraFractionDigits, "\$1")
        /**
         * Read once when the companion initialises, before any instance builds its request from
         * it.
         */
        private val host: String =
            RemoteConfigProvider.getInstance().getString("clock_sync_worldtimeapi_host")
        /**
         * The underscore naming policy maps the utcDatetime property to a utc_datetime JSON key,
         * and treats unixtime and timezone the same way.
         */
        private val gsonLazy = lazy {
            GsonBuilder()
                .disableHtmlEscaping()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
        }

        private fun getGson(): Gson = gsonLazy.value
    }

    @Throws(Throwable::class)
    override suspend fun currentTimeInMillis(): ServerTime {
        val nanosElapsedAtRequest = SystemClock.elapsedRealtimeNanos()

        val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))

        val nanosElapsedAtResponse = SystemClock.elapsedRealtimeNanos()
        val systemCurrentMillis = System.currentTimeMillis()

        // A failed status closes the response here, because the use block below is never reached.
        if (!response.isSuccessful) {
            response.close()
            throw Throwable("Could not fetch time")
        }

        val responseBody = response.body ?: throw Throwable("Could not fetch time")
        responseBody.use {
            getGson()
                .fromJson(it.charStream(), WorldTimeResponse::class.java)
                .let { worldTimeResponse ->
                    if (utcFormat.parse(toMillisPrecision(worldTimeResponse.utcDatetime)) == null) {
                        throw Throwable("Could not fetch time")
                    } else {
                        val timeInMillis: Long = utcFormat.parse(toMillisPrecision(worldTimeResponse.utcDatetime)).time
                        // Elapsed nanoseconds between just before the call and just after it
                        // returned.
                        val deltaNano = nanosElapsedAtResponse - nanosElapsedAtRequest

                        return ServerTime(timeInMillis, systemCurrentMillis, deltaNano)
                    }
                }
        }
    }

    override fun toString(): String = "WorldTimeApiProvider(host=$host, priority=$priority)"

    class WorldTimeResponse(val utcDatetime: String, val unixtime: Long, val timezone:
    String)
}
