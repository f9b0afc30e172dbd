/*
 * Logs and rethrows, unchanged, any exception from the rest of the chain. Only NetworkException is
 * reported to analytics, throttled per error code.
 */
package app.network

import android.os.SystemClock
import app.analytics.AnalyticsTracker
import com.pribenia.app.datalayer.retrofit.NetworkException
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkErrorInterceptor : Interceptor {

    companion object {
        /**
         * The code and elapsed-realtime time of the last report, shared across all instances
         * through the companion object.
         */
        private var lastLogged: Pair<Int, Long> = 0 to 0L
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (ex: Exception) {
            logNetworkError(ex)
            throw ex
        }
    }

    private fun logNetworkError(ex: Exception) {
        if (ex is NetworkException) {
            Logger.d("NetworkInterceptor", "logNetworkError: ${ex.message}")

            val currentTime = SystemClock.elapsedRealtime()
            // the same error code is reported at most once every 10 seconds
            if (lastLogged.first != ex.code || lastLogged.second + 10_000 <= currentTime) {

                AnalyticsTracker.instance.logNetworkError(
                    NetworkErrorInterceptor::class.simpleName,
                    ex.code,
                    ex.reason,
                    ex.message
                )

                lastLogged = ex.code to currentTime
            }
        }
    }

}
