/*
 * Checks whether Google Play services at or above a fixed minimum version is available each time
 * the observed lifecycle resumes. It reports the outcome through exactly one of three constructor
 * callbacks. The caller supplies the callbacks and registers the instance as a lifecycle observer,
 * and the check keeps no state between runs.
 */
package com.pribenia.app.ui.root

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.pribenia.app.MegaApplication
import logging.Logger
import performance.PerformanceTracer

class PlayServicesVersionChecker(
        private val successCallback: () -> Unit,
        private val resolvableErrorCallback: (resultCode: Int) -> Unit,
        private val errorCallback: () -> Unit,
) : LifecycleObserver {

    companion object {
        private val TAG = PlayServicesVersionChecker::class.java.canonicalName
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun check() {
        // Minimum APK version passed to isGooglePlayServicesAvailable; an older installed version
        // yields a non-success code.
        val version = 13000000
        val trace = PerformanceTracer.startTrace("PlayServicesVersionChecker.check")
        Logger.info(TAG, "checking for play services version")
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(MegaApplication.getAppContext(), version)
        Logger.info(TAG, "play services version check resultCode = $result")
        when {
            result == ConnectionResult.SUCCESS -> {
                Logger.info(TAG, "Play Services Version check successful")
                successCallback()
            }
            // A non-success code the user can fix goes to resolvableErrorCallback with the code,
            // so the caller can act on it; any other code goes to errorCallback.
            googleApiAvailability.isUserResolvableError(result) -> {
                Logger.info(TAG, "play services version check failed")
                resolvableErrorCallback(result)
            }
            else -> {
                Logger.info(TAG, "play services version check failed")
                errorCallback()
            }
        }
        // Stopped only after the chosen callback returns, so the traced time includes that
        // callback's work.
        trace.stop()
    }
}
