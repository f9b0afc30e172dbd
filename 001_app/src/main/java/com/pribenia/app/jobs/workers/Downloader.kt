/*
 * Runs as a WorkManager job that downloads one file into the Download folder under the app cache
 * and checks it against the "checksum" input. doWork first reuses a matching file already on disk,
 * then fetches the "uri" input and streams the body through writeToFile into a ".download"
 * sibling, which is renamed over the target. It then verifies the result. Success returns the
 * absolute path under "output_uri". Bad input or a checksum mismatch fails the job, while HTTP
 * errors, a missing body or any thrown error ask for a retry.
 */
package com.pribenia.app.jobs.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import logging.Logger
import checksum.Checksum.verifyChecksum
import java.io.File
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.buffer
import okio.sink

class Downloader(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val cacheDir = context.cacheDir

    companion object {
        val TAG = Downloader::class.java.canonicalName

        /** Where a download named [fileName] is written: [folder] in the app's cache, as doWork writes it. */
        fun getFile(context: Context, fileName: String, folder: String) = File(File(context.cacheDir, folder), fileName)

        /** Whether the APK of [sha256] is already downloaded, with a matching checksum. */
        fun isApkDownloaded(context: Context, sha256: String): Boolean =
            getFile(context, "$sha256.apk", "Download").let { it.isFile && verifyChecksum(it, sha256) }
    }

    override suspend fun doWork(): Result {
        val checksum: String
        val file: File
        try {
            // A missing "checksum" input throws on !!, and the catch below turns that into
            // Result.failure().
            checksum = inputData.getString("checksum")!!

            val fileDir = File(cacheDir, "Download")
            if (!fileDir.exists()) {
                Logger.info(TAG, "creating download directory")
                fileDir.mkdirs()
            }
            // Without an "output" input the name is the checksum plus ".apk", the same path that
            // the companion's isApkDownloaded checks.
            file = File(
                fileDir,
                inputData.getString("output") ?: "$checksum.apk"
            )

            if (isAlreadyDownloaded(file, checksum)) {
                Logger.info(TAG, "file already downloaded and checksum verified")
                return Result.success(createOutputData(file.absolutePath))
            }
        } catch (t: Throwable) {
            Logger.error(TAG, "error in checking for existing file", t)
            return Result.failure()
        }

        val url = try {
            URL(inputData.getString("uri"))
        } catch (e: MalformedURLException) {
            Logger.error(TAG, "failed to parse url", e)
            return Result.failure()
        }

        val request = Request.Builder().url(url).build()
        val httpClient = OkHttpClient.Builder().build()

        return try {
            Logger.error(TAG, "starting download. url=$url")
            val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))

            response.use {
                if (!it.isSuccessful) {
                    Logger.error(TAG, "download failed. ${it.code}: ${it.message} ")
                    // Non-success responses retry rather than fail, and use still closes the
                    // response.
                    return@use Result.retry()
                }
                val responseBody = it.body ?: return@use Result.retry()

                writeToFile(responseBody, file)

                // The check runs after the rename, so a mismatching file sits at the final path
                // until the next run's isAlreadyDownloaded deletes it.
                when (verifyChecksum(file, checksum)) {
                    true -> Result.success(
                        createOutputData(file.absolutePath)
                    )
                    else -> Result.failure(workDataOf("failure_reason" to "Checksum mismatch error"))
                }
            }
        } catch (t: Throwable) {
            // Any exception, including an IOException rethrown by writeToFile, leads to a retry.
            Logger.error(TAG, "error in downloader", t)
            Result.retry()
        }
    }

    /**
     * Streams the body in reads of up to 8 KiB into "<name>.download", reports percentage
     * progress, then renames over the target, so the target never holds a partial stream.
     */
    suspend fun writeToFile(body: ResponseBody, outputFile: File) {
        val intermediate = outputFile.resolveSibling(outputFile.name + ".download")
        try {
            val contentLength = body.contentLength()

            val source = body.source()
            val sink = intermediate.sink().buffer()

            sink.use {
                var justRead = 0L
                var totalRead = 0L
                val chunkSize = 1024L * 8

                // read returns -1 at end of stream, and emitCompleteSegments writes full segments
                // out so the buffer stays small.
                while (source.read(sink.buffer, chunkSize).also { justRead = it } != -1L) {
                    sink.emitCompleteSegments()
                    totalRead += justRead

                    // Set progress
                    if (contentLength > 0) {
                        // This is skipped when the length is unknown (-1). Example: 4096 of 16384
                        // bytes gives 100*4096/16384 = 25, because multiplying first in Long keeps
                        // integer division from giving 0.
                        setProgress(workDataOf("progress" to (100 * totalRead / contentLength).toInt()))
                    }
                }

                sink.flush()
            }

            // Optimistically delete old outfile
            if (outputFile.exists()) {
                outputFile.delete()
            }

            // Rename downloaded intermediate file
            intermediate.renameTo(outputFile)
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Returns true only for an existing regular file whose checksum matches. A mismatching file is
     * deleted, and a failed delete is only logged.
     */
    fun isAlreadyDownloaded(file: File, checksum: String): Boolean {
        Logger.info(TAG, "checking if file $file already downloaded")
        if (file.exists() && file.isFile) {
            return if (verifyChecksum(file, checksum)) {
                true
            } else {
                if (!file.delete()) {
                    Logger.warn(TAG, "error deleting existing file ${file.path}")
                }
                false
            }
        }
        return false
    }

    fun createOutputData(output: String) = workDataOf("output_uri" to output)
}
