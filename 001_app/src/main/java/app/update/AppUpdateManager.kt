/*
 * Starts a background download of an app package as soon as an instance is constructed. It passes
 * the URL, the expected SHA-256 and an output file name derived from that checksum to the
 * Downloader worker. The work runs under the unique name app_update, which the companion's
 * cancelUpdateWork also targets. Observers follow this request's progress through workInfo.
 */
package app.update

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pribenia.app.datalayer.model.CheckUpdateResponse
import com.pribenia.app.jobs.workers.Downloader
import logging.Logger

class AppUpdateManager(context: Context, checkUpdateResponse: CheckUpdateResponse) {
    private val mWorkManager = WorkManager.getInstance(context)
    companion object {
        private val TAG by lazy { javaClass.canonicalName }
        fun cancelUpdateWork(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork("app_update")
        }
    }

    // Null until the request is stored, and once it is pruned.
    val workInfo: LiveData<WorkInfo?>

    init {
        Logger.d(TAG, "Starting App pkg download")
        // The output name is the checksum plus the .apk suffix, so a sha256 of abc gives abc.apk.
        val inputData = workDataOf(
            "uri" to checkUpdateResponse.url,
            "checksum" to checkUpdateResponse.sha256,
            "output" to checkUpdateResponse.sha256 + ".apk"
        )
        val appPkgDownloadRequest = OneTimeWorkRequestBuilder<Downloader>()
            .setInputData(inputData)
            .build()
        // A newer request replaces any download still queued under the same name
        mWorkManager.enqueueUniqueWork("app_update", ExistingWorkPolicy.REPLACE, appPkgDownloadRequest)
        // Looks up by this request's id, so if a later instance replaces it, this LiveData reports
        // the old request, not the new one.
        workInfo = mWorkManager.getWorkInfoByIdLiveData(appPkgDownloadRequest.id)
    }

}
