/*
 * Keeps one activity-bound helper that asks for fine location permission, runs a location tracker
 * and publishes the outcome through a state flow. refreshLocation is the entry point: with
 * permission it starts the tracker, and without it, if prompting is allowed and the gating check
 * passes, it shows a permission dialog. The dialog's allow button either launches the system
 * request or opens the app settings page, and the launcher result calls refreshLocation again.
 * Tracker callbacks turn each fix into a success or a mock error and save real fixes, which
 * triggers a settings fetch that fills locationInfo. Every change goes into one MutableStateFlow,
 * whose collector mirrors it into LocationStateHolder and caches the last success in UserPrefs as
 * JSON, reloaded at start.
 */
package app.location2

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.pribenia.app.analytics.Analytics
import app.lobby.ApiException2
import app.auth.AuthService
import app.auth.AuthSession
import app.clock.ClockSync
import com.pribenia.app.auth.firebase.MegaIdentity
import com.pribenia.app.datalayer.location.GetLocationRequest
import com.pribenia.app.datalayer.location.LocationState
import com.pribenia.app.ktextensions.canRequestPermission
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ui.main.BaseActivity
import com.pribenia.app.ui.main.MainActivity
import com.pribenia.app.ui.player.profile.LocationPermsType
import com.pribenia.app.ui.root.RootActivity
import app.dialogs.AskLocationPermsDialog
import app.dialogs.DisableMockLocationDialog
import app.dialogs.LocationPermsCallback
import app.auth2.FirebaseAuthManager
import app.json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.prefs.UserPrefs
import app.remote.MigrationRepository
import app.location.LocationStateHolder
import app.location.PermissionChecker

/**
 * The constructor is private, so instances come only from initialize, each bound to one
 * BaseActivity. registerForActivityResult runs during construction, and AndroidX requires that
 * before the activity is STARTED, so initialize must be called early in the activity's life.
 */
class LocationHelper private constructor(private val activity: BaseActivity) {

    companion object {
        /**
         * Holds the latest helper; reading it before the first initialize throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: LocationHelper

        fun initialize(context: BaseActivity): LocationHelper {
            // The lock on the companion serializes replacement. The previous helper's tracker is
            // stopped and its dialogs are dismissed before it is overwritten, so an old activity
            // stops receiving updates.
            synchronized(this) {
                if (::instance.isInitialized) {
                    instance.stopAllUpdates()
                }
                instance = LocationHelper(context)
                Logger.d("LocationHelper", "LocationHelperInitialized ${context::class.java.simpleName}")
            }
            return instance
        }

    }

    private var permissionDialog: AskLocationPermsDialog? = null
    private var mockDialog: DisableMockLocationDialog? = null

    /**
     * The granted flag is ignored. The permission state is re-derived and logged, and
     * refreshLocation(true) then decides again whether to start updates or show the dialog.
     */
    private val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _: Boolean ->
        CoroutineScope(Dispatchers.Default).launch {
            // canRequestPermission being true maps to DENIED_PERMANENTLY, a rationale maps to
            // FIRST_TIME and anything else maps to DENIED; requestLocationPermission uses the same
            // order.
            val type = when {
                activity.canRequestPermission(ACCESS_FINE_LOCATION) -> LocationPermsType.DENIED_PERMANENTLY
                PermissionChecker.shouldShowRationale(ACCESS_FINE_LOCATION) -> LocationPermsType.FIRST_TIME
                else -> LocationPermsType.DENIED
            }
            Analytics.instance.logPermissionResult(
                when (type) {
                    LocationPermsType.FIRST_TIME -> "not_yet_granted"
                    LocationPermsType.DENIED -> "denied"
                    LocationPermsType.DENIED_PERMANENTLY -> "denied_permanently"
                }
            )
            // This runs on Dispatchers.Default, but refreshLocation launches its own work on the
            // lifecycle scope, which uses the main dispatcher, so the dialog and tracker calls
            // leave this thread.
            refreshLocation(true)
        }
    }

    private val repository: AuthService by lazy { FirebaseAuthManager.getInstance() }
    private val identityRepository: AuthSession by lazy {
        MegaIdentity.getInstance()
    }

    /**
     * Single source of state: callbacks on Default and main threads write through update, which
     * retries atomically, so concurrent changes to locationResult and locationInfo don't overwrite
     * each other.
     */
    private val locationState = MutableStateFlow(LocationState())

    /**
     * Started eagerly in the activity's lifecycle scope, so it stays hot for as long as that
     * activity's scope is active and is cancelled with it.
     */
    val state = locationState.stateIn(
        activity.lifecycleScope,
        SharingStarted.Eagerly,
        locationState.value
    )

    init {
        // Restores the last success from UserPrefs as a cached result. Blank JSON is skipped, and
        // a parsed record whose timestamp is not positive is ignored.
        fun loadCachedLocations() {
            val userPrefs = UserPrefs

            // Load cached location if available
            userPrefs.cachedLocation?.takeIf { it.isNotBlank() }?.let { cachedLocationJson ->
                val loc = GsonProvider.retrofitGson.fromJson(
                    cachedLocationJson,
                    LocationState.LocationResult.SuccessResult.LocationData::class.java
                )
                if (loc.timestamp > 0L) {
                    locationState.update {
                         it.copy(locationResult = LocationState.LocationResult.SuccessResult(loc, isCached = true))
                    }
                }
            }
        }

        // The cache is loaded before collecting starts, so the restored value reaches the
        // collector unless a fresh update lands first. collectLatest mirrors each state into
        // LocationStateHolder and rewrites the cache on every success, cached ones included, so
        // the prefs follow the latest success.
        activity.lifecycleScope.launch(Dispatchers.Default) {
            loadCachedLocations()
            state.collectLatest {
                LocationStateHolder.locationState.value = it
                val loc =
                    (it.locationResult as? LocationState.LocationResult.SuccessResult)?.location
                loc?.let {
                    UserPrefs.cachedLocation = GsonProvider.retrofitGson.toJson(
                            loc
                        )
                }
            }
        }
    }

    /**
     * Receives a fix from LocationTracker plus whether it is the last-known location. A mock fix
     * becomes an Error of type Mock and shows the mock dialog without saving; a real fix is saved,
     * hides the mock dialog and becomes the success result.
     */
    private val onLocationCallback: (Location, Boolean) -> Unit = { it, isLastKnownLocation ->
        Logger.d("LocationHelper", "onLocationReceived: $it, $isLastKnownLocation")
        Analytics.instance.logEvent(
            message = "onLocationResult nonNull", json = it.toString(),
            properties = mapOf("is_last_known_location" to isLastKnownLocation)
        )
        val locationResult = if (it.isMockLocation()) {
            Analytics.instance.logEvent(message = "Mock Location Detected. Not saving this location")
            setMockDialogVisible(true)
            LocationState.LocationResult.Error(
                LocationState.LocationResult.Error.Type.Mock,
                "Mock location"
            )
        } else {
            // Only a fresh fix ends tracking. A last-known location is published, but updates keep
            // running so a live fix can still replace it.
            if (!isLastKnownLocation) {
                stopLocationUpdates()
                dismissPermissionDialog()
                dismissMockDialog()
            }
            // The timestamp comes from ClockSync's corrected time, not Location.time, so stored
            // fixes are dated by when this callback ran.
            LocationState.LocationResult.SuccessResult(
                location = LocationState.LocationResult.SuccessResult.LocationData(
                    it.latitude,
                    it.longitude,
                    it.altitude,
                    it.accuracy,
                    it.isMockLocation(),
                    ClockSync.instance.getCorrectedTimeMillis()
                ), isCached = isLastKnownLocation
            ).also { res ->
                saveLocation(res.location)
                setMockDialogVisible(false)
                Analytics.instance.logEvent(
                    eventName = "Location saved",
                    json = res.location.toString(),
                    properties = mapOf("cached" to res.isCached)
                )
            }
        }

        locationState.update { it.copy(locationResult = locationResult) }
    }

    /**
     * Records a tracker failure as an Error result. Only locationResult is replaced, so
     * locationInfo from an earlier success stays in the state.
     */
    private val onErrorCallback: (LocationState.LocationResult.Error.Type, String) -> Unit =
        { errorType, errorMessage ->
            Analytics.instance.logEvent(
                eventName = errorType.name,
                message = errorMessage,
            )

            locationState.update {
                it.copy(
                    locationResult = LocationState.LocationResult.Error(errorType, errorMessage)
                )
            }
        }

    /**
     * Built on the first start or stop call, with the two callbacks above wired in.
     */
    private val locationClient by lazy {
        LocationTracker(activity, onLocationCallback, onErrorCallback)
    }

    /**
     * On API 31 and later it reads Location.isMock, and on older versions isFromMockProvider. When
     * UserPrefs.isMegaTestingUser is true, a mock fix is treated as real.
     */
    private fun Location.isMockLocation(): Boolean {
        val isMockLocation =
            if (Build.VERSION.SDK_INT >= 31) isMock else isFromMockProvider
        Logger.d(
            "LocationHelper",
            "IsMockLocation: ${isMockLocation}, IsMegaTestingUser: ${UserPrefs.isMegaTestingUser}"
        )
        return isMockLocation && !UserPrefs.isMegaTestingUser
    }

    /**
     * Logs only when a dialog exists. Clearing the field lets requestLocationPermission build a
     * new dialog next time.
     */
    private fun dismissPermissionDialog() {
        permissionDialog?.let { Analytics.instance.logPermissionDialogDismissed() }
        permissionDialog?.dismissSafely()
        permissionDialog = null
    }

    private fun dismissMockDialog() {
        mockDialog?.let {
            Analytics.instance.logMockDialogState(
                false,
                "removeMockLocationDialog"
            )
        }

        mockDialog?.dismissSafely()
        mockDialog = null
    }

    /**
     * Called only when permission is missing and shouldShowLocationDialog passed.
     */
    private fun requestLocationPermission() {
        Analytics.instance.logPermissionRequested()
        val type = when {
            activity.canRequestPermission(ACCESS_FINE_LOCATION) -> LocationPermsType.DENIED_PERMANENTLY
            PermissionChecker.shouldShowRationale(ACCESS_FINE_LOCATION) -> LocationPermsType.FIRST_TIME
            else -> LocationPermsType.DENIED
        }

        // This callback is attached only when a dialog is first created; later calls reuse that
        // dialog and its callback.
        val callback = object : LocationPermsCallback {
            // Closing replaces any previous result, including a cached success, with
            // SkippedResult. The collector then stops rewriting the cached location.
            override fun onClose() {
                locationState.update {
                    it.copy(locationResult = LocationState.LocationResult.SkippedResult)
                }
                dismissPermissionDialog()
            }

            override fun onAllow() {
                // When canRequestPermission is true, the app's settings page opens instead of the
                // system prompt. Otherwise the prompt launches and the request is recorded in
                // PermissionChecker.
                if (activity.canRequestPermission(ACCESS_FINE_LOCATION)) {
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", activity.packageName, null)
                        activity.startActivity(this)
                    }
                } else {
                    permissionLauncher.launch(ACCESS_FINE_LOCATION)
                    PermissionChecker.recordPermissionRequest(ACCESS_FINE_LOCATION, false)
                }
            }
        }

        // An existing dialog is reused and only its type is updated, so repeated refreshes don't
        // stack dialogs.
        permissionDialog = (permissionDialog ?: AskLocationPermsDialog.newInstance(type, callback).apply {
            show(this@LocationHelper.activity.supportFragmentManager, "null")
        }).apply {
            setLocationPermsType(type)
        }

        Logger.d("LocationHelper", "requestLocationPermission: Type: $type")
    }

    /**
     * A RootActivity always qualifies. Elsewhere, the prompt needs isFtueContestJoined, a linked
     * social account, an initialized session and completed registration. The inputs are logged
     * before the decision.
     */
    private suspend fun shouldShowLocationDialog(): Boolean {

        val isFormSubmitSkippedAndUserHasLinkedSocialAccounts: Boolean =
            identityRepository.isRegistrationComplete()
        val prefs = UserPrefs
        val savedLocation =
            (state.value.locationResult as? LocationState.LocationResult.SuccessResult)?.location
        Analytics.instance.logLocationCheck(
            mapOf(
                "is_location_check_enabled" to true,
                "is_main_activity" to (activity is MainActivity),
                "is_ftue_contest_joined" to prefs.isFtueContestJoined,
                "is_fb_linked" to repository.isGuest(),
                "is_registration_complete" to isFormSubmitSkippedAndUserHasLinkedSocialAccounts,
                "saved_location" to savedLocation,
            )
        )
        val shouldShow: Boolean = activity is RootActivity || (
                prefs.isFtueContestJoined && repository.isSocialLinked() && identityRepository
                    ?.isInitialized() == true && isFormSubmitSkippedAndUserHasLinkedSocialAccounts
                )
        Logger.d("LocationHelper", "shouldShowLocationDialog: $shouldShow")
        return shouldShow
    }

    /**
     * Showing creates a new dialog only when none is currently shown, and it also closes the
     * permission dialog. Hiding logs the state and dismisses any mock dialog.
     */
    private fun setMockDialogVisible(show: Boolean) {
        if (show) {
            if (mockDialog?.getShown() != true) {
                Analytics.instance.logMockDialogState(
                    true,
                    if (mockDialog == null) "new instance" else "existing instance"
                )
                // not currently showing, so create and show a new instance
                mockDialog = DisableMockLocationDialog.newInstance().apply {
                    show(this@LocationHelper.activity.supportFragmentManager, DisableMockLocationDialog::class.java.simpleName)
                }
            }
            dismissPermissionDialog()
        } else {
            Analytics.instance.logMockDialogState(false)
            dismissMockDialog()
        }
    }

    private fun hasLocationPermission(): Boolean {
        return PermissionChecker.isPermissionGranted(activity, ACCESS_FINE_LOCATION)
    }

    private fun startLocationUpdates() {
        Logger.d("LocationHelper", "startLocationUpdates")
        Analytics.instance.logEvent(
            eventName = "startLocationRequest called",
            json = state.value.locationResult.javaClass.simpleName
        )
        locationClient.start(
            GetLocationRequest(
                GetLocationRequest.Priority.PRIORITY_HIGH_ACCURACY
            )
        )
    }

    /**
     * Used by initialize when a new helper replaces this one.
     */
    private fun stopAllUpdates() {
        stopLocationUpdates()
        dismissPermissionDialog()
        dismissMockDialog()
    }

    /**
     * Marks the current success location as disallowed, using the error meta's title and message,
     * or "Unknown" and an empty string when they are absent. With no success result, locationInfo
     * becomes null.
     */
    fun onLocationDisallowedError(apiError: ApiException2) {
        dismissMockDialog()
        val currentLocation = state.value.let {
            val result = (it.locationResult as? LocationState.LocationResult.SuccessResult)?.location

            result
        }
        val locationInfo = currentLocation?.let { location ->
            LocationState.LocationInfo(
                isLocationAllowed = false,
                locationName = apiError.meta?.title ?: "Unknown",
                message = apiError.meta?.message ?: "",
                location = location
            )
        }

        Logger.d("LocationHelper", "onLocationDisallowedError: $locationInfo")
        Analytics.instance.logEvent(eventName = "AddressState_API_Error", properties = locationInfo?.toMap())

        locationState.update { it.copy(locationInfo = locationInfo) }
    }

    fun stopLocationUpdates() {
        Logger.d("LocationHelper", "stopLocationUpdates")
        Analytics.instance.logEvent(
            eventName = "stopLocationUpdates called",
            json = state.value.locationResult.javaClass.simpleName
        )
        locationClient.stop()
    }

    /**
     * Runs on the activity's scope, so a fetch in flight is cancelled when the activity is
     * destroyed. On success, the response fields plus this location replace locationInfo; on
     * failure, only an analytics event is sent and the old locationInfo stays.
     */
    private fun saveLocation(location: LocationState.LocationResult.SuccessResult.LocationData) {
        activity.lifecycleScope.launch {
            Analytics.instance.logEvent("AddressState_API_ValidAdministrativeArea_BeforeFetch")
            val res = MigrationRepository.fetchMigrationSettings()
            if (res.isSuccess) {
                res.data!!.run {
                    val locationInfo = LocationState.LocationInfo(
                        isLocationAllowed = isLocationAllowed,
                        locationName = locationName,
                        message = message,
                        location = location
                    )
                    Analytics.instance.logEvent(
                        eventName = "AddressState_API_ValidAdministrativeArea_Success",
                        properties = locationInfo.toMap()
                    )
                    locationState.update { it.copy(locationInfo = locationInfo) }
                }
            } else {
                Analytics.instance.logEvent(
                    eventName = "AddressState_API_ValidAdministrativeArea_Fail",
                    message = res.message
                )
            }
        }
    }

    /**
     * Public entry point, launched on the activity scope so that dialog and tracker work runs on
     * the main thread even when called from the launcher's Default coroutine. Passing false never
     * prompts; it only starts updates when permission is already granted.
     */
    fun refreshLocation(showPermissionPrompt: Boolean = true) {
        activity.lifecycleScope.launch {
            if (hasLocationPermission()) {
                // permission granted: start updates and close the permission dialog
                startLocationUpdates()
                // Closes a dialog that is still showing after permission was granted, for example
                // after returning from the settings page.
                dismissPermissionDialog()
            } else {
                // don't have permission, determine if still to prompt
                if (showPermissionPrompt && shouldShowLocationDialog()) {
                    requestLocationPermission()
                }
            }
        }

    }
}
