package com.pribenia.app.jobs

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pribenia.app.jobs.workers.Downloader
import app.game.MediaAssets
import logging.Logger
import java.util.concurrent.TimeUnit

class SharePkgDownloader(context: Context, private val pkg: MediaAssets) {
    private val workManager = WorkManager.getInstance(context)

    init {
        Logger.d(TAG, "Starting download. pkg= $pkg")
        val requests = mutableListOf<OneTimeWorkRequest>()
        if (!pkg.posterUrl.isNullOrEmpty()) {
            requests += buildWorkRequest(DownLoadType.POSTER)
        }
        requests += buildWorkRequest(DownLoadType.APK)
        if (!pkg.videoUrl.isNullOrEmpty()) {
            requests += buildWorkRequest(DownLoadType.VIDEO)
        }
        // Unique work named "share_pkg"; one that is already queued is kept.
        workManager
            .beginUniqueWork("share_pkg", ExistingWorkPolicy.KEEP,  requests)
            .enqueue()
    }

    private fun buildWorkRequest(downloadType: DownLoadType) =
        OneTimeWorkRequest
            .Builder(Downloader::class.java)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setInputData(buildInputData(downloadType))
            .addTag(workTag(downloadType))
            .build()

    private fun buildInputData(downloadType: DownLoadType) = Data.Builder().apply {
        when (downloadType) {
            DownLoadType.VIDEO -> arrayOf(
                "uri" to pkg.videoUrl,
                "checksum" to pkg.videoSha256,
                "output" to "mega.mp4"
            )
            DownLoadType.POSTER -> arrayOf(
                "uri" to pkg.posterUrl,
                "checksum" to pkg.posterSha256,
                "output" to "mega.jpeg"
            )
            DownLoadType.APK -> arrayOf(
                "uri" to pkg.apkUrl,
                "checksum" to pkg.apkSha256,
                "output" to "Install GetMega App.apk"
            )
        }.forEach { (key, value) -> put(key, value) }
    }.build()

    private fun workTag(downloadType: DownLoadType) =
        when (downloadType) {
            DownLoadType.VIDEO -> "video-download"
            DownLoadType.POSTER -> "poster-download"
            DownLoadType.APK -> "app-download"
        }

    enum class DownLoadType {
        VIDEO, POSTER, APK
    }

    companion object {
        private val TAG by lazy { SharePkgDownloader::class.java.canonicalName }
    }
}
