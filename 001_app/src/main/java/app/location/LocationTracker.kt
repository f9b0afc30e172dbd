/*
 * Resolves the device location through the fused location provider and publishes the result as
 * LiveData. getDeviceLocation must run first, because it sets the client and looper that the other
 * calls use. It then starts a timeout timer, asks for the last known location and requests a short
 * run of updates. Each fix goes through saveLocation, which discards mock fixes, stores a real
 * one, posts a LocationAddress and stops updates with SUCCESS. If no fix is stored before the
 * configured timeout, the timer posts TIMEOUT.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.logging.Logger
import app.prefs.UserPrefs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.pribenia.app.datalayer.location.ResolutionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class LocationTracker {

	/**
	 * Once this holds a value, getDeviceLocation returns early; nothing in this class sets it back
	 * to null.
	 */
	private var lastLocation: MutableLiveData<Location?>
	private var errorMessage: String? = null
	private var locationLiveData = MutableLiveData<LocationAddress?>()
	private var mockLocationDetected: MutableLiveData<Boolean>
	private var resolutionStatus: MutableLiveData<ResolutionStatus>
	/**
	 * Non-null while a timeout is pending; finishResolution clears it so a later call can start a
	 * new timer.
	 */
	private var resolutionTimer: Job? = null

	/** Both are set by getDeviceLocation, from its context, before any request or stop. */
	private lateinit var fusedClient: FusedLocationProviderClient
	private lateinit var looper: Looper

	/** The updates that requestLocationUpdates asks for come in here. */
	private val locationCallback = object : LocationCallback() {
		override fun onLocationResult(result: LocationResult) {
			saveLocation(result.lastLocation)
		}
	}

	init {
		lastLocation = MutableLiveData<Location?>()
		mockLocationDetected = MutableLiveData<Boolean>()
		resolutionStatus = MutableLiveData(ResolutionStatus.NOT_STARTED)
	}

	/**
	 * Can be called more than once; each call refreshes the client and looper but does nothing
	 * further when a location is already stored.
	 */
	fun getDeviceLocation(context: Context) {
		Logger.i(TAG, "getDeviceLocation called")
		fusedClient = LocationServices.getFusedLocationProviderClient(context)
		looper = Looper.getMainLooper()
		AnalyticsTracker.logEvent(
			message = "getDeviceLocation called",
			data = lastLocation.value.toString()
		)
		// When lastLocation.value is non-null, the call returns before any timer or request starts.
		if (lastLocation.value != null) return
		AnalyticsTracker.logEvent(
			message = "getDeviceLocation location",
			data = lastLocation.value.toString()
		)
		errorMessage = null
		startResolutionTimer(context)
		requestLastLocation(context)
		requestLocationUpdates(context)
	}

	private fun requestLastLocation(context: Context) {
		if (hasLocationPermission(context)) {
			Logger.i(TAG, "getLastLocation")
			// A null location from a successful call is ignored by saveLocation, so resolution
			// then waits on the updates or the timer.
			fusedClient.lastLocation.addOnSuccessListener { location ->
				saveLocation(location)
				AnalyticsTracker.logEvent(
					message = "getLastLocation resolved",
					data = lastLocation.value.toString()
				)
			}
			fusedClient.lastLocation.addOnFailureListener { e ->
				errorMessage = "Last location resolution failed"
				AnalyticsTracker.logEvent(error = errorMessage)
				Logger.i(TAG, "getLastLocation addOnFailureListener " + e.message)
				e.printStackTrace()
			}
		} else {
			AnalyticsTracker.logEvent(
				error = "getLastLocation isLocationPermGranted false"
			)
			errorMessage = "Access fine location perm not granted"
			Logger.i(TAG, "getLastLocation $errorMessage")
		}
	}

	private fun requestLocationUpdates(context: Context) {
		if (hasLocationPermission(context)) {
			AnalyticsTracker.logEvent(
				message = "startLocationRequest called",
				data = lastLocation.value.toString()
			)
			Logger.i(TAG, "startLocationRequest")
			// The interval and the number of updates come from remote config, and each update is
			// delivered on the main looper to locationCallback.
			fusedClient.requestLocationUpdates(
				LocationRequest()
					.setInterval(RemoteConfigProvider.getInstance().getLong("initial_location_update_interval"))
					.setNumUpdates(RemoteConfigProvider.getInstance().getLong("initial_location_num_updates").toInt())
					.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY),
				locationCallback,
				looper
			)
		} else {
			AnalyticsTracker.logEvent(
				message = "startLocationRequest isLocationPermGranted false"
			)
			errorMessage = "Access fine location perm not granted"
			Logger.i(TAG, "startLocationRequest $errorMessage")
		}
	}

	private fun startResolutionTimer(context: Context) {
		// The null check keeps one timer at a time, and no timer starts without the fine location
		// permission, so the status then stays as it was.
		if (resolutionTimer == null && hasLocationPermission(context)) {
			// Reports TIMEOUT once the configured number of seconds has passed
			resolutionTimer = CoroutineScope(Dispatchers.IO).launch {
				resolutionStatus.postValue(ResolutionStatus.IN_PROGRESS)
				val timeout: Long = RemoteConfigProvider.getInstance().getLong("resolve_empty_location_timeout")
				// Counting in one-second delays gives a cancellation point every second: a timeout
				// of 30 waits about 30 seconds, while 0 or less makes the range empty and reports
				// TIMEOUT at once.
				for (i in 1..timeout) {
					delay(1000)
				}
				finishResolution(ResolutionStatus.TIMEOUT)
			}
		}
	}

	fun stopLocationUpdates(isResolutionSuccess: Boolean) {
		Logger.i(TAG, "stopLocationUpdates")
		AnalyticsTracker.logEvent(
			message = "stopLocationUpdates called",
			data = lastLocation.value.toString()
		)
		// fusedClient is lateinit, so this throws if getDeviceLocation has not run first.
		fusedClient.removeLocationUpdates(locationCallback)
		if (isResolutionSuccess) {
			finishResolution(ResolutionStatus.SUCCESS)
		} else {
			// A stop without success resets the status to NOT_STARTED rather than reporting a
			// failure.
			finishResolution(ResolutionStatus.NOT_STARTED)
		}
	}

	/**
	 * Shared by success, stop and timeout; cancelling and clearing the timer here keeps a pending
	 * timer from later overwriting the status with TIMEOUT.
	 */
	private fun finishResolution(status: ResolutionStatus) {
		resolutionStatus.postValue(status)
		resolutionTimer?.cancel("cancel resolutionTimer")
		resolutionTimer = null
	}

	/**
	 * setValue must run on the main thread; the task listeners and the callback on the main looper
	 * deliver there.
	 */
	private fun saveLocation(location: Location?) {
		location?.let {
			if (isMockLocation(location)) {
				AnalyticsTracker.logEvent(
					error = "Mock Location Detected. Not saving this location"
				)
				// A mock fix is not stored and updates are not stopped, so a later real fix can
				// still succeed.
				mockLocationDetected.setValue(true)
			} else {
				mockLocationDetected.setValue(false)
				lastLocation.setValue(location)
				AnalyticsTracker.logEvent(
					message = "Location saved",
					data = lastLocation.value.toString()
				)
				errorMessage = null
				// Only the location is filled in; city, state, country code and postal code stay
				// null.
				locationLiveData.postValue(LocationAddress(
					location = lastLocation.value,
				))
				stopLocationUpdates(true)
			}

		}
	}

	private fun hasLocationPermission(context: Context): Boolean {
		return PermissionChecker.isPermissionGranted(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
	}

	private fun isMockLocation(location: Location): Boolean {
		// A mock fix is accepted when UserPrefs.isMegaTestingUser is set.
		return location.isFromMockProvider && !UserPrefs.isMegaTestingUser
	}

	fun getLocationLiveData(): MutableLiveData<LocationAddress?> {
		return locationLiveData
	}

	fun getMockLiveData(): MutableLiveData<Boolean> {
		return mockLocationDetected
	}

	fun getResolutionLiveData(): MutableLiveData<ResolutionStatus> {
		return resolutionStatus
	}

	fun setErrorMessage(errorMessage: String?) {
		this.errorMessage = errorMessage
	}

	companion object {
		private val TAG = LocationTracker::class.java.simpleName
		/** The one tracker; [instance] creates it on first use. */
		lateinit var INSTANCE: LocationTracker

		val instance: LocationTracker
			get() {
				if (!::INSTANCE.isInitialized) INSTANCE = LocationTracker()
				return INSTANCE
			}
	}
}
