/*
 * Wraps the fused location provider to stream device locations to the caller's callbacks. start
 * checks location permission and Play services availability, then builds a LocationRequest and
 * verifies device location settings. If that check succeeds, it registers one shared
 * LocationCallback on the main looper, and stop unregisters that same callback. Failures at each
 * step are reported through onError with a type and message instead of being thrown.
 * lastRequestTime is shared between start and the callback only to log how long the first result
 * took.
 */
package app.location2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import app.logging.Logger
import com.pribenia.app.ktextensions.isGranted
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.pribenia.app.datalayer.location.GetLocationRequest
import com.pribenia.app.datalayer.location.LocationState

class LocationTracker(
   private val context: Context,
   private val onLocationReceived: (location: Location, cachedLocation: Boolean) -> Unit,
   private val onError: (type: LocationState.LocationResult.Error.Type, message: String) -> Unit
) {

   companion object

   /**
    * Elapsed-realtime timestamp taken when start passes the permission check. A value of 0 means
    * no result is awaited, so only the first result after a start logs its latency.
    */
   private var lastRequestTime = 0L

   private val fusedClient: FusedLocationProviderClient by lazy {
      LocationServices.getFusedLocationProviderClient(context)
   }

   /**
    * Kept as a single instance so that stop can remove exactly the callback that
    * requestUpdatesOnMain registered.
    */
   private val locationCallback: LocationCallback = object : LocationCallback() {

      override fun onLocationAvailability(availability: LocationAvailability) {
         super.onLocationAvailability(availability)
         Logger.d("FusedLocation", "isLocationAvailable ${availability.isLocationAvailable}")
      }

      override fun onLocationResult(result: LocationResult) {
         super.onLocationResult(result)

         if (lastRequestTime != 0L) {
            Logger.d("FusedLocation", "OnLocationResult ${SystemClock.elapsedRealtime() - lastRequestTime}")
            lastRequestTime = 0L
         }
         Logger.d("FusedLocation", "onLocationResult, $result")
         // When a result carries no locations, its lastLocation is forwarded and flagged as
         // cached. Otherwise each location in the batch is forwarded in order with the flag set to
         // false.
         val cachedLocation = result.locations.isEmpty()
         if (cachedLocation) {
           result.lastLocation?.let { onLocationReceived(it, true) }
         }

         for (location in result.locations) {
            onLocationReceived(location, false)
         }
      }
   }

   /**
    * Returns early through onError when isGranted rejects the fine and coarse location
    * permissions, leaving lastRequestTime and the provider untouched.
    */
   fun start(lr: GetLocationRequest) {
      val anyLocationPermissionsGranted = context.isGranted(
         Manifest.permission.ACCESS_FINE_LOCATION,
         Manifest.permission.ACCESS_COARSE_LOCATION
      )

      if (!anyLocationPermissionsGranted) {
         Logger.d("FusedLocation", "You don't have location permission!")
         onError.invoke(
            LocationState.LocationResult.Error.Type.LocationPermissionUnavailable,
            "You don't have location permission!"
         )
         return
      }

      lastRequestTime = SystemClock.elapsedRealtime()

      val googleServicesStatus = GoogleApiAvailability.getInstance()
         .isGooglePlayServicesAvailable(context)

      // Only these five availability codes block the request. SUCCESS or any other code goes on to
      // requestLocationUpdates.
      val googleFail = googleServicesStatus == ConnectionResult.SERVICE_MISSING ||
            googleServicesStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
            googleServicesStatus == ConnectionResult.SERVICE_DISABLED ||
            googleServicesStatus == ConnectionResult.SERVICE_INVALID ||
            googleServicesStatus == ConnectionResult.SERVICE_UPDATING

      if (!googleFail) {
         Logger.d("FusedLocation", "Before update request ${SystemClock.elapsedRealtime() - lastRequestTime}")
         requestLocationUpdates(lr)
      } else {
         Logger.d(
            "FusedLocation",
            "Not available, google services are not available, $googleServicesStatus"
         )
         onError.invoke(
            LocationState.LocationResult.Error.Type.GoogleServiceUnavailable,  "Not available, google services are not available, $googleServicesStatus"
         )
      }
   }

   fun stop() {
      Logger.d("FusedLocation", "Stopping location updates")

      fusedClient.removeLocationUpdates(locationCallback)
   }

   private fun requestLocationUpdates(lr: GetLocationRequest) {
      Logger.d("FusedLocation", "Setting up location update request")

      val locationRequest = LocationRequest.create().apply {
         interval = lr.interval
         priority = lr.priorityValue
         fastestInterval = lr.fastestInterval
         setExpirationDuration(lr.expirationDuration)
         smallestDisplacement = lr.smallestDisplacement
      }

      // The settings check runs asynchronously, so start returns before updates are registered or
      // a settings failure is reported.
      LocationSettingsRequest.Builder()
         .addLocationRequest(locationRequest)
         .let {
            LocationServices.getSettingsClient(context)
               .checkLocationSettings(it.build())
               .addOnSuccessListener { locationSettingsResponse ->
                  requestUpdatesOnMain(
                     locationRequest,
                     locationSettingsResponse
                  )
               }
               .addOnFailureListener(::onSettingsFailure)
         }
   }

   /**
    * A resolvable failure launches the system settings dialog through context, so context must
    * then be an Activity or the cast throws ClassCastException. The outcome arrives in that
    * Activity under request code 1276, and onError is not called. Any other failure goes to
    * onError as Unknown, with an empty message when the exception has none.
    */
   private fun onSettingsFailure(exception: Exception) {
      if (exception is ResolvableApiException) {
         exception.startResolutionForResult(context as Activity, 1276)
      } else {
         onError.invoke(LocationState.LocationResult.Error.Type.Unknown, exception.message ?: "")
      }
   }

   private fun requestUpdatesOnMain(request: LocationRequest,
                                    locationSettingsResponse: LocationSettingsResponse?) {
      // Passing the main looper means locationCallback runs on the main thread, whichever thread
      // called start.
      fusedClient.requestLocationUpdates(
         request,
         locationCallback,
         Looper.getMainLooper()
      )
   }

}
