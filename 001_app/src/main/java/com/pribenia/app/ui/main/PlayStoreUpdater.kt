/*
 * Drives Google Play in-app updates through an AppUpdateManager. checkForUpdates fetches update
 * info, starts the requested update type when one is available, and adds an activity lifecycle
 * observer that on each resume registers the install listener and resumes an update already in
 * progress as immediate, and on each pause unregisters that listener. When an install reaches
 * DOWNLOADED the onDownloadCompletion callback fires, and the caller decides when to call
 * completeUpdate. Update flow results return to the activity under the request code passed in.
 */
package com.pribenia.app.ui.main

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import app.logging.Logger

@Suppress("WeakerAccess")
class PlayStoreUpdater(
    private val appUpdateManager: AppUpdateManager,
    private val onDownloadCompletion: () -> Unit
) {

    /**
     * A single instance, so registerListener and unregisterListener always pair on the same
     * object.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        handleInstallState(state)
    }

    private fun handleUpdateInfo(
        updateType: Int,
        activity: AppCompatActivity,
        requestCode: Int,
        info: AppUpdateInfo
    ) {
        // UPDATE_AVAILABLE uses the caller's updateType; an update already in progress is resumed
        // as IMMEDIATE whatever type was requested; any other availability is only logged.
        when {
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                Logger.d(TAG, "Update available")
                appUpdateManager.startUpdateFlowForResult(
                    info,
                    updateType,
                    activity,
                    requestCode
                )
            }
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                appUpdateManager.startUpdateFlowForResult(
                    /* appUpdateInfo = */ info,
                    /* appUpdateType = */ AppUpdateType.IMMEDIATE,
                    /* activity = */ activity,
                    /* requestCode = */ requestCode
                )
            }

            else -> Logger.e(TAG, "No Update available")
        }
    }

    private fun handleInstallState(installState: InstallState) {
        // Other install states, such as progress or failure, are ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Logger.d(TAG, "An update has been downloaded")
            onDownloadCompletion()
        }
    }

    private fun handleImmediateUpdateInfo(activity: Activity, requestCode: Int, info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // If an in-app update is already running, resume the update.
            appUpdateManager.startUpdateFlowForResult(
                /* appUpdateInfo = */ info,
                /* appUpdateType = */ AppUpdateType.IMMEDIATE,
                /* activity = */ activity,
                /* requestCode = */ requestCode)
        }
    }

    fun checkForUpdates(updateType: Int, activity: AppCompatActivity, requestCode: Int) {
        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        Logger.d(TAG, "Checking for updates")
        appUpdateInfoTask.addOnSuccessListener { info ->
            handleUpdateInfo(updateType, activity, requestCode, info)
        }
        // Resume a running update on resume and drop the install listener on pause
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        resumeImmediateUpdate(activity, requestCode)
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        unregisterInstallListener()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    fun resumeImmediateUpdate(activity: Activity, requestCode: Int) {
        // The listener is registered before the query, so a DOWNLOADED state is still reported
        // when no update is in progress.
        appUpdateManager.registerListener(installStateListener)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            handleImmediateUpdateInfo(activity, requestCode, info)
        }
    }

    fun completeUpdate() {
        // Meant to follow onDownloadCompletion; it asks Play to install the downloaded update.
        appUpdateManager.completeUpdate()
    }

    fun unregisterInstallListener() {
        appUpdateManager.unregisterListener(installStateListener)
    }

    companion object {
        /**
         * The canonical name is computed on first access and reused afterwards.
         */
        val TAG get() = tagLazy.value
        private val tagLazy = lazy {
            PlayStoreUpdater::class.java.canonicalName
        }
    }
}
