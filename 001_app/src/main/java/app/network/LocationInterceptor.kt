/*
 * Attaches the current location from LocationStateHolder to every outgoing request as latitude,
 * longitude, accuracy and cached headers. When no successful location exists, or a header value is
 * rejected, it logs an analytics error and sends an x-app-location-error header instead. In both
 * cases the request still proceeds.
 */
package app.network

import app.analytics.AnalyticsTracker
import com.pribenia.app.datalayer.location.LocationState
import app.location.LocationStateHolder
import okhttp3.Interceptor
import okhttp3.Response

internal class LocationInterceptor : Interceptor {

    companion object {
        private val tag by lazy { LocationInterceptor::class.java.simpleName }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val headers = request.headers.newBuilder()
        val locationState = LocationStateHolder.locationState.value

        val locationResult = locationState.locationResult
        // Only a SuccessResult carries a location, so any other result type yields null and takes
        // the error branch.
        val location = (locationResult as? LocationState.LocationResult.SuccessResult)?.location

        if (location == null) {
            // describe() may return null, and a fixed message is then used.
            val msg = locationResult.describe() ?: "Location is null. Unknown error."
            val analytics = AnalyticsTracker.instance
            analytics.logError(message = msg)
            headers.add("x-app-location-error", msg)
        } else {
            // OkHttp's header builder throws IllegalArgumentException for values with characters
            // it rejects. Headers set before the failing call stay on the request next to the
            // error header.
            try {
                headers.set("x-app-location-lat", location.latitude.toString())
                    .set("x-app-location-long", location.longitude.toString())
                    .set("x-app-location-accuracy", location.accuracy.toString())
                    .set("x-app-location-cached", (locationResult as LocationState.LocationResult.SuccessResult).isCached.toString())
            } catch (ex: IllegalArgumentException) {
                AnalyticsTracker.instance.logError(detail = "User state or country has non-ascii characters")
                headers.add(
                    "x-app-location-error",
                    "User state or country has non-ascii characters"
                )
            }
        }

        val newRequest = request.newBuilder()
            .headers(headers.build())
            .build()

        return chain.proceed(newRequest)
    }

}
