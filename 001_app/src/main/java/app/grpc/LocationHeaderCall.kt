/*
 * Before each call starts, writes the current device location into the request metadata as
 * latitude, longitude and accuracy headers. When no location is available, it writes a location
 * error header instead, and each failure case is also logged to analytics.
 */
package app.grpc

import app.analytics.AnalyticsTracker
import app.location.LocationStateHolder
import com.pribenia.app.datalayer.location.LocationState
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata

class LocationHeaderCall<ReqT, RespT>(call: ClientCall<ReqT, RespT>?) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
    override fun start(
        responseListener: ClientCall.Listener<RespT>?,
        headers: Metadata?,
    ) {
        // LocationStateHolder must already hold a state; a null value throws before the call is
        // started.
        val locationState = LocationStateHolder.locationState.value!!
        val locationResult = locationState.locationResult
        val locationData =
            if (locationResult is LocationState.LocationResult.SuccessResult) {
                (locationResult as? LocationState.LocationResult.SuccessResult)?.location
            } else {
                null
            }

        val errorMessage =
            if (locationData == null) {
                locationResult.describe() ?: "Location is null. Unknown error."
            } else {
                null
            }

        if (locationData != null) {
            // An IllegalArgumentException from put is caught and replaced by an error header, and
            // any coordinate headers already added stay in place.
            try {
                headers?.put(LocationHeaderInterceptor.locationLatHeader, locationData.latitude.toString())
                headers?.put(LocationHeaderInterceptor.locationLongHeader, locationData.longitude.toString())
                headers?.put(LocationHeaderInterceptor.locationAccuracyHeader, locationData.accuracy.toString())
            } catch (e: IllegalArgumentException) {
                AnalyticsTracker.instance.logError(
                    message = "User state or country has non-ascii characters",
                )
                headers?.put(LocationHeaderInterceptor.locationErrorHeader, "User state or country has non-ascii characters")
            }
        } else if (errorMessage != null) {
            AnalyticsTracker.instance.logError(
                message = errorMessage,
            )
            headers?.put(LocationHeaderInterceptor.locationErrorHeader, errorMessage)
        }

        // The call is started in every case, with or without location headers.
        super.start(responseListener, headers)
    }
}
