/*
 * Watches the shared LocationHelper state flow for a fragment or activity and turns each emitted
 * state into a callback and, where needed, a bottom sheet. observeLocation sends fresh allowed
 * results to onSuccess, fresh disallowed results and mock-location errors to onError after showing
 * a sheet, and in-progress results to onProgress. Any other state can start
 * showNotFoundSheetAndWait, which shows a sheet, requests a refresh, and races a per-second
 * timeout loop against a second collector until a SuccessResult arrives or time runs out. The two
 * top-level sheet references are shared by every caller in the process.
 */
package app.dialogs

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.location2.LocationHelper
import app.logging.Logger
import com.pribenia.app.R
import com.pribenia.app.datalayer.location.LocationState
import com.pribenia.app.datalayer.location.LocationState.LocationResult.SuccessResult
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.showShortToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Top-level, so one reference serves every screen using these helpers; a repeated disallowed
 * result re-shows this instance instead of stacking new sheets.
 */
private var notFoundSheet: NotFoundSheet? = null
private var mockLocationSheet: DisableMockLocationDialog? = null

private fun observeLocation(
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onProgress: () -> Unit,
    showLocationNotFoundDialog: Boolean
) {
    // Both sheets are dismissed before collecting, so a sheet left by an earlier screen, possibly
    // on another fragment manager, is never reused here.
    clearMockLocationSheet()
    clearNotFoundSheet()
    // launchWhenStarted suspends the block while the lifecycle is below STARTED, so sheets are not
    // shown while the screen is stopped.
    lifecycleScope.launchWhenStarted {
        // collectLatest cancels handling of the previous state when a newer one is emitted.
        LocationHelper.instance.state.collectLatest { locationState ->
            val locationResult = locationState.locationResult
            val locationInfo = locationState.locationInfo
            Logger.d(
                "FragmentLocationUtils",
                """
                checkLocation:
                LocationResult: ${locationResult.javaClass.simpleName},
                IsCached: ${(locationResult as? LocationState.LocationResult.SuccessResult)?.isCached},
                Error: ${(locationResult as? LocationState.LocationResult.Error)?.type}, ${(locationResult as? LocationState.LocationResult.Error)?.message},
                ShowLocationNotFoundFlag: $showLocationNotFoundDialog,
                LocationInfo: $locationInfo
            """.trimIndent()
            )

            // Branch order matters: both success branches need a non-cached result, so a cached
            // success, or a fresh one with null locationInfo, falls to else and may start the wait
            // flow.
            when {
                locationResult is SuccessResult && !locationResult.isCached && locationInfo?.isLocationAllowed == true ->
                    onSuccess()
                locationResult is SuccessResult && !locationResult.isCached && locationInfo?.isLocationAllowed == false -> {
                    // An existing instance is shown again only when getShown() is not true, so the
                    // same sheet is not shown twice.
                    if (notFoundSheet == null) {
                       val sheet = NotFoundSheet.newInstance(
                            context.getString(R.string.location_disallowed_title),
                            locationInfo.locationName,
                            locationInfo.message,
                            locationInfo.isLocationAllowed
                        ).also {
                           it.show(fragmentManager, NotFoundSheet::class.java.simpleName)
                       }
                        notFoundSheet = sheet
                    } else if (notFoundSheet?.getShown() != true) {
                        notFoundSheet?.show(fragmentManager, NotFoundSheet::class.java.simpleName)
                    }
                    onError()
                }
                (locationResult as? LocationState.LocationResult.Error)?.type == LocationState.LocationResult.Error.Type.Mock -> {
                    // Same reuse rule as the disallowed sheet, keyed on the Mock error type.
                    if (mockLocationSheet == null) {
                        val sheet = DisableMockLocationDialog.newInstance().also {
                            it.show(fragmentManager, DisableMockLocationDialog::class.java.simpleName)
                        }
                        mockLocationSheet = sheet
                    } else if (mockLocationSheet?.getShown() != true) {
                        mockLocationSheet?.show(fragmentManager, DisableMockLocationDialog::class.java.simpleName)
                    }
                    onError()
                }
                locationResult is LocationState.LocationResult.InProgressResult -> {
                    context.showShortToast("TODO: LOCATION_IN_PROGRESS")
                    onProgress()
                }
                else -> if (showLocationNotFoundDialog &&
                    fragmentManager.findFragmentByTag(LocationNotFoundSheet::class.java.simpleName) == null
                ) {
                    // The tag lookup above keeps a second wait from starting while a
                    // LocationNotFoundSheet is still attached to this manager.
                    showNotFoundSheetAndWait(lifecycleScope, fragmentManager, onSuccess, onError)
                }
            }
            // Runs after every branch, so the mock sheet disappears on the first state that is not
            // a Mock error.
            if ((locationResult as? LocationState.LocationResult.Error)?.type != LocationState.LocationResult.Error.Type.Mock) {
                clearMockLocationSheet()
            }
            // Fresh successes that are allowed or carry no info dismiss the disallowed sheet; a
            // fresh disallowed result keeps it.
            if (locationResult is SuccessResult && !locationResult.isCached && (locationInfo == null || locationInfo.isLocationAllowed)) {
                clearNotFoundSheet()
            }
        }
    }
}

/**
 * Uses the view lifecycle scope and childFragmentManager; if getViewLifecycleScope returns null
 * nothing is observed and no callback ever fires.
 */
fun Fragment.checkLocationForFragment(
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onProgress: () -> Unit = {},
    showLocationNotFoundDialog: Boolean = true
) {
    requireContext().let { context ->
        getViewLifecycleScope()?.let { coroutineScope ->
            observeLocation(
                context,
                coroutineScope,
                childFragmentManager,
                onSuccess,
                onError,
                onProgress,
                showLocationNotFoundDialog
            )
        }
    }
}

/**
 * Activity variant with the activity lifecycle scope and supportFragmentManager; every argument is
 * required here.
 */
fun FragmentActivity.checkLocationForActivity(
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onProgress: () -> Unit,
    showLocationNotFoundDialog: Boolean
) = observeLocation(
    this,
    lifecycleScope,
    supportFragmentManager,
    onSuccess,
    onError,
    onProgress,
    showLocationNotFoundDialog
)

/**
 * Nulling after dismissal makes the next disallowed result build a new sheet.
 */
private fun clearNotFoundSheet() {
    notFoundSheet?.dismissSafely()
    notFoundSheet = null
}

private fun clearMockLocationSheet() {
    mockLocationSheet?.dismissSafely()
    mockLocationSheet = null
}

/**
 * Shows the sheet, requests a refresh, then runs two coroutines where the first to settle stops
 * the other.
 */
private fun showNotFoundSheetAndWait(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    val notFoundSheet = LocationNotFoundSheet.newInstance(
        lifecycleScope,
        fragmentManager,
        onSuccess,
        onError
    )
    notFoundSheet.show(fragmentManager, LocationNotFoundSheet::class.java.simpleName)

    LocationHelper.instance.refreshLocation()

    // Declared before timeoutJob so the timeout path can cancel it, but assigned after because the
    // observer needs timeoutJob.
    var observerJob: Job? = null

    val timeoutJob = lifecycleScope.launch(Dispatchers.Main) {
        // One loop pass per second, so a value of 10 waits about 10 seconds; zero or a negative
        // value makes 1..timeout empty and goes straight to onError.
        val timeout = RemoteConfigProvider.getInstance()
            .getLong("resolve_empty_location_timeout")
        // Poll once per second until a location resolves or the configured timeout runs out
        for (timeoutCounter in 1..timeout) {
            delay(1000L)
            Logger.i("FragmentLocationUtils", "checkLocationNotEmpty timeoutCounter $timeoutCounter")
            // Success here only dismisses the sheet; the observer coroutine is what calls
            // onSuccess.
            if (LocationHelper.instance.state.value.locationResult is SuccessResult) {
                AnalyticsTracker.instance.trackEvent(
                    "Resolved",
                    "showLocationNotFoundBs Location: ${LocationHelper.instance.state.value.locationResult.javaClass.simpleName}"
                )
                if (notFoundSheet.isAdded)
                    notFoundSheet.dismissSafely()
                return@launch
            }
        }
        AnalyticsTracker.instance.trackEvent("Location resolution timed out")

        // Cancelling the observer first stops a late success from firing onSuccess after onError.
        observerJob?.cancel()
        onError()
        // isAdded avoids dismissing a sheet that is no longer attached.
        if (notFoundSheet.isAdded)
            notFoundSheet.dismissSafely()
    }

    observerJob = lifecycleScope.launch {
        LocationHelper.instance.state.collectLatest { locationState ->
            Logger.i("FragmentLocationUtils", "observer $locationState")
            val result = locationState.locationResult
            // Non-success states are skipped and collection continues.
            if (result !is SuccessResult) {
                AnalyticsTracker.instance.trackEvent("State is null or blank in observer")
                return@collectLatest
            }

            // Waits until the timeout coroutine has fully stopped, so its onError path cannot run
            // alongside this success.
            timeoutJob.cancelAndJoin()

            // Reads the flow's current value, which may be newer than locationState.
            val locationName = LocationHelper.instance.state.value.locationInfo?.locationName

            AnalyticsTracker.instance.trackEvent("Resolved", "observer Location: $locationName")
            if (notFoundSheet.isAdded)
                notFoundSheet.dismissSafely()

            // A fresh result with location info reaches observeLocation's own branches, which
            // call onSuccess or onError for it.
            if (result.isCached || locationState.locationInfo == null) onSuccess()

            // Ending its own job stops collection, so the observer handles at most one success.
            coroutineContext.job.cancel() // cancel current coroutine scope
        }
    }
}
