/*
 * Runs the in-app update flow for a host activity, keeping the view model's banner status in one
 * of AVAILABLE, DOWNLOADING, INSTALL or FAIL. A release from releaseUpdates is bound to the
 * banner, and handleUpdateAction acts on the banner's current status: it starts an
 * AppUpdateManager download, launches the APK installer, or opens a fallback download page.
 * observeDownload follows the download's WorkInfo and writes progress, failures and completion
 * back into that status, which can call handleUpdateAction again. The view model holds the banner,
 * manager and latest release that these methods share, and the shared isNetworkError flag is
 * raised on offline or timeout failures and cleared on restart.
 */
package app.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.dialogs2.showForceUpdateDialog
import livedata.observeChanges
import logging.Logger
import network.NetworkUtils
import app.prefs.UserPrefs
import app.release.AppReleaseDialog
import app.update.AppUpdateManager
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.AppRelease
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import com.pribenia.app.jobs.workers.Downloader
import com.pribenia.app.ktextensions.showErrorToast
import com.pribenia.app.ui.main.UpdateStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import notifications.ApkInstaller

/**
 * Both callbacks are optional: with navigateToMigrationComms null, a user action on a migration
 * release does nothing, and with updateUIModel null, banner changes are never pushed to the UI.
 */
class AppUpdateHelper(
    private val context: FragmentActivity,
    private val appUpdateViewModel: AppUpdateViewModel,
    private val supportFragmentManager: FragmentManager,
    private val isNetworkError: AtomicBoolean,
    private val navigateToMigrationComms: (() -> Unit)? = null,
    private val updateUIModel: ((UpdatePromptState) -> Unit)? = null,
) {

  /**
   * Holds only the dialog created by showAppUpdateDialog; the release dialog opened by
   * showUpdateDialog is not stored here.
   */
  private var appUpdateDialog: Dialog? = null

  /**
   * bindRelease runs on every qualifying release emission, so this flag keeps the banner LiveData
   * from getting a second set of observers.
   */
  private var isBannerObserved = false

  /**
   * On dismissal this acts on the view model's latestRelease, not on the release the dialog was
   * built with, and does nothing if latestRelease is null.
   */
  private val downloadListener =
      object : AppReleaseDialog.Factory.DismissCallback {
            override fun onDismiss() {
              appUpdateViewModel.latestRelease?.let {
                handleUpdateAction(it)
              }
            }
          }

  private fun bindRelease(release: AppRelease) {
    appUpdateViewModel.banner.apply {
      // A missing version name is shown as an empty string.
      versionName = release.versionName ?: ""

      ctaClickListener =
        View.OnClickListener {
          handleUpdateAction(release)
        }

      updateManuallyClickListener =
        View.OnClickListener {
          handleUpdateAction(release)
        }

      knowMoreClickListener =
        View.OnClickListener {
          showUpdateDialog(release)
        }

      // A status is resolved only when none is set yet, so a status from an earlier bind, such as
      // DOWNLOADING, is kept when the release is emitted again.
      if (updateStatus.value == null) {
        updateStatus.value = resolveStatus(release)
      }

      // With isBackground true the download starts without the migration check and without setting
      // DOWNLOADING, so the banner keeps showing AVAILABLE until a user action or completion
      // changes it.
      if (updateStatus.value == UpdateStatus.AVAILABLE) {
        handleUpdateAction(release, true)
      } else if (updateStatus.value == UpdateStatus.DOWNLOADING) {
        // If no manager exists, observeDownload does nothing because it uses safe calls.
        observeDownload(appUpdateViewModel.appUpdateManager, release)
      }
      updateUIModel?.invoke(this)
    }

    AnalyticsTracker.instance.trackUpdateAvailable(
      "7.7.9",
      292,
      release.versionName,
      release.version.toInt(),
    )
    // Everything above runs on each bind, but the observers below are attached once for the
    // helper's lifetime.
    if (isBannerObserved) return
    isBannerObserved = true
    appUpdateViewModel.banner.updateStatus.observeChanges(context) { status ->
      Logger.d("AppUpdateHelper", "appUpdateAvailable: updateStatus: $status")
      updateUIModel?.invoke(appUpdateViewModel.banner)
    }
    appUpdateViewModel.banner.downloadProgress.observeChanges(context) {
      updateUIModel?.invoke(appUpdateViewModel.banner)
    }
  }

  private fun resolveStatus(release: AppRelease): UpdateStatus {
    // An APK already stored for this sha256 lets the flow go straight to installation instead of
    // downloading again.
    return if (Downloader.isApkDownloaded(context, release.sha256)) {
      UpdateStatus.INSTALL
    } else {
      UpdateStatus.AVAILABLE
    }
  }

  private fun showUpdateDialog(release: AppRelease) {
    AnalyticsTracker.instance.trackUpdateDialogShown(
      appUrl = release.url,
      sha256 = release.sha256,
      isAutoUpdate = false,
      isForceUpdate = true,
    )

    // Dismissing this dialog goes through downloadListener, which reruns the update action.
    AppReleaseDialog
      .create(release, downloadListener)
      .show(supportFragmentManager, "AppUpdate")
  }

  /**
   * Acts on the banner's current status, so the same tap can download, install or open the
   * fallback page. Migration comms take over only for user-initiated calls.
   */
  private fun handleUpdateAction(release: AppRelease, isBackground: Boolean = false) {
    if (!isBackground && release.showMigrationComms) {
      navigateToMigrationComms?.invoke()
      return
    }

    when (appUpdateViewModel.banner.updateStatus.value) {
      UpdateStatus.AVAILABLE -> {
        // No download has been started yet: create one and follow its progress
        if (appUpdateViewModel.appUpdateManager == null) {
          AppUpdateManager.cancelUpdateWork(context)
          try {
            if (!isBackground)
              appUpdateViewModel.banner.updateStatus.value = UpdateStatus.DOWNLOADING
            // A release without its own response gets one built from its url, sha256 and migration
            // flag, with the "website" flavor.
            val checkUpdateResponse =
              release.checkUpdateResponse ?: CheckUpdateResponse(
                true,
                url = release.url,
                sha256 = release.sha256,
                flavor = "website",
                showMigrationComms = release.showMigrationComms,
                update = release.checkUpdateResponse?.update
              )
            appUpdateViewModel.appUpdateManager = AppUpdateManager(
              context = context, checkUpdateResponse = checkUpdateResponse
            )
            observeDownload(appUpdateViewModel.appUpdateManager, release)
          } catch (e: Exception) {
            AnalyticsTracker.instance.trackError(
              tag = "AppUpdateHelper",
              text = e.message ?: "Error while downloading updated app",
              errorType = ErrorType.CLIENT_ERROR,
            )
            if (!isBackground)
              appUpdateViewModel.banner.updateStatus.value = UpdateStatus.FAIL
          }
        } else {
          // A manager already exists, for example from a background download. A user tap makes the
          // progress visible. If the file is already on disk, the status becomes INSTALL and the
          // recursive call installs it at once.
          if (appUpdateViewModel.banner.updateStatus.value == UpdateStatus.AVAILABLE && !isBackground) {
            appUpdateViewModel.banner.updateStatus.value = UpdateStatus.DOWNLOADING
            if (resolveStatus(release) == UpdateStatus.INSTALL) {
              appUpdateViewModel.banner.updateStatus.value = UpdateStatus.INSTALL
              handleUpdateAction(release)
            } else {
              observeDownload(appUpdateViewModel.appUpdateManager, release)
            }
          }
        }
      }
      UpdateStatus.INSTALL -> {
        val file =
          Downloader.getFile(
            context = context, fileName = "${release.sha256}.apk", folder = "Download"
          )
        // Installation starts only when the downloaded APK is present. Otherwise the failure is
        // only tracked and the status stays INSTALL.
        if (Downloader.isApkDownloaded(context, release.sha256)) {
          val installer = ApkInstaller(context)
          installer.install(file, "com.pribenia.app.fileprovider")
          AnalyticsTracker.instance.trackInstallStarted(
            appUrl = release.url,
            sha256 = release.sha256,
            isAutoUpdate = false,
          )
        } else {
          AnalyticsTracker.instance.trackInstallFailed(
            appUrl = release.url,
            sha256 = release.sha256,
            isAutoUpdate = false,
          )
        }
      }
      UpdateStatus.FAIL -> {
        // The fallback URL comes from remote config and is opened in whatever app handles
        // ACTION_VIEW.
        val defaultDownloadApkUrl: String = RemoteConfigProvider.getInstance().getString(
          "default_apk_download_url"
        )
        AnalyticsTracker.instance.trackWebsiteDownloadOpened(
          appUrl = release.url,
          sha256 = release.sha256,
          isAutoUpdate = false,
          checkForUpdatesUrl = defaultDownloadApkUrl,
        )
        val url = Uri.parse(defaultDownloadApkUrl)
        val intent = Intent(Intent.ACTION_VIEW).apply { data = url }
        context.startActivity(intent)
      }
      else -> {}
    }
  }

  private fun observeDownload(appPkgDownloader: AppUpdateManager?, release: AppRelease) {
    // Old observers are removed first, so repeated calls for the same manager do not report each
    // WorkInfo change twice.
    appPkgDownloader?.workInfo?.removeObservers(context)
    appPkgDownloader?.workInfo?.observeChanges(context) { workInfo ->
      workInfo?.let {
        when (it.state) {
          WorkInfo.State.ENQUEUED -> {
            AnalyticsTracker.instance.trackDownloadQueued(
              appUrl = release.url,
              sha256 = release.sha256,
              isAutoUpdate = false,
            )
          }
          androidx.work.WorkInfo.State.FAILED -> {
            val failureReason = it.outputData.getString("failure_reason")
            AnalyticsTracker.instance.trackDownloadFailed(
              appUrl = release.url,
              sha256 = release.sha256,
              isAutoUpdate = false,
              failureReason = failureReason,
            )
            // Only a visible download reacts to failure. A background download leaves the status
            // unchanged.
            if (appUpdateViewModel.banner.updateStatus.value == UpdateStatus.DOWNLOADING) {
              appUpdateViewModel.banner.updateStatus.value = UpdateStatus.FAIL
              if (NetworkUtils.isConnected(context)) {
                if (failureReason == "Checksum mismatch error") {
                  // A checksum mismatch is reported to the user instead of retrying
                  context.showErrorToast(failureReason)
                } else {
                  AnalyticsTracker.instance.trackDownloadRetried(
                    appUrl = release.url,
                    sha256 = release.sha256,
                    isAutoUpdate = false,
                    failureReason = failureReason,
                  )
                  // Every online failure other than a checksum mismatch starts the download once
                  // more, in the background, so a second failure only drops the manager.
                  restartUpdate(release, true)
                }
              } else {
                // Offline failures only raise the shared flag and warn the user, and the status
                // stays at FAIL.
                isNetworkError.set(true)
                context.showErrorToast(
                  context.getString(R.string.msg_unstable_download_error)
                )
              }
            } else {
              // Dropping the manager makes the next AVAILABLE action build a new one instead of
              // reusing the failed work.
              appUpdateViewModel.appUpdateManager = null
            }
          }
          androidx.work.WorkInfo.State.SUCCEEDED -> {
            AnalyticsTracker.instance.trackDownloadSucceeded(
              appUrl = release.url,
              sha256 = release.sha256,
              isAutoUpdate = false,
            )
            // Observing stops once the work has succeeded. The safe call is unnecessary here
            // because this code runs only when appPkgDownloader is non-null.
            appPkgDownloader.workInfo.removeObservers(context)
            when (appUpdateViewModel.banner.updateStatus.value) {
              // A visible download installs immediately. A background one only moves to INSTALL
              // and waits for a tap.
              UpdateStatus.DOWNLOADING -> {
                appUpdateViewModel.banner.updateStatus.value = UpdateStatus.INSTALL
                handleUpdateAction(release)
              }

              UpdateStatus.AVAILABLE -> appUpdateViewModel.banner.updateStatus.value =
                UpdateStatus.INSTALL
              else -> {}
            }
          }
          androidx.work.WorkInfo.State.RUNNING -> {
            // Progress is published only while the banner shows DOWNLOADING and defaults to 0 when
            // absent. A timeout reported in the progress data raises the network flag.
            if (appUpdateViewModel.banner.updateStatus.value == UpdateStatus.DOWNLOADING) {
              appUpdateViewModel.banner.downloadProgress.value =
                it.progress.getInt("progress", 0)
              if(it.progress.getBoolean("is_timeout_error", false)) isNetworkError.set(true)
            }
          }
          else -> {}
        }
      }
    }
  }

  /**
   * Closes only the dialog from showAppUpdateDialog, and only while it is showing.
   */
  fun dismissDialog() {
    appUpdateDialog?.let {
      if (it.isShowing) {
        it.dismiss()
      }
    }
  }

  /**
   * Resets the shared state so handleUpdateAction takes the create-a-new-manager branch. With
   * isBackground true the banner stays AVAILABLE while the new download runs.
   */
  fun restartUpdate(release: AppRelease, isBackground: Boolean) {
    isNetworkError.set(false)
    appUpdateViewModel.appUpdateManager = null
    appUpdateViewModel.banner.updateStatus.value = UpdateStatus.AVAILABLE
    handleUpdateAction(release, isBackground)
  }

  /**
   * Shows the app update dialog unless one is already showing.
   */
  fun showAppUpdateDialog(
    title: String? = null,
    message: String? = null,
    sha256: String,
    appUrl: String,
    forceUpdate: Boolean,
    isAutoUpdate: Boolean = false,
    showMigrationComms: Boolean,
    version: CheckUpdateResponse.Version?,
  ) {
    // A second call while the dialog is visible is ignored, so the dialog is never stacked.
    appUpdateDialog?.let {
      if (it.isShowing) {
        return
      }
    }

    appUpdateDialog =
      showForceUpdateDialog(
        context = context,
        lifecycleOwner = context,
        dialogTitle = title ?: context.getString(R.string.label_only_the_best_for_you),
        dialogMessage = message ?: context.getString(R.string.label_left_behind_update_now),
        appUrl = appUrl,
        sha256 = sha256,
        isMandatory = forceUpdate,
        isAutoUpdate = isAutoUpdate,
        isLocalFile = showMigrationComms,
        fileMeta = version,
      ) { shouldInstall, file, fileProvider ->

        if (shouldInstall) {
          // Installation needs both the file and the provider authority. Missing either counts as
          // a failed install.
          if (file != null && fileProvider != null) {
            val installer = ApkInstaller(context)
            installer.install(file, fileProvider)
            AnalyticsTracker.instance.trackInstallStarted(
              appUrl = appUrl,
              sha256 = sha256,
              isAutoUpdate = true,
            )
          } else {
            AnalyticsTracker.instance.trackInstallFailed(
              appUrl = appUrl,
              sha256 = sha256,
              isAutoUpdate = true,
            )
            context.showErrorToast(context.getString(R.string.msg_download_error))
          }
        } else {
          // A declined or unsuccessful result from the dialog shows the same download error.
          context.showErrorToast(context.getString(R.string.msg_download_error))
        }
      }
  }


  /**
   * Runs the minimum version check while the last synced app version is older than this build,
   * and stores this build's version once the check succeeds.
   * */
  fun checkForcedUpdate() {
    // The stored value is raised to 292 only on success, so a failed or cancelled check runs again
    // on the next call. The coroutine is tied to the activity's lifecycle.
    val currentVersion = UserPrefs.lastSyncAppVersion
    if (currentVersion < 292) {
      context.lifecycleScope.launch {
        val response = appUpdateViewModel.fetchMinVersionCheck()
        if (response.state == ResultState.SUCCESS) {
          UserPrefs.lastSyncAppVersion = 292
        }
      }
    }
  }

  /**
   * Observes the latest app release and binds it when it is newer than this build.
   */
  fun observeReleases() {
    appUpdateViewModel.releaseUpdates.observeChanges(context) { release ->
      if (release != null && release.version > 292) {
        appUpdateViewModel.latestRelease = release
        bindRelease(release)
      }
    }
  }

  companion object
}
