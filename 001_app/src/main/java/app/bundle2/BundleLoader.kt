/*
 * Resolves a zipped bundle to a file under the app's internal files directory and reports its
 * state through LiveData. resolveBundle checks an existing file with verifyChecksum. Otherwise it
 * copies a same-named packaged asset, and if there is none it downloads. It also falls back to
 * downloading when a copy or check fails. One BundleResolution per call is mutated in place and
 * re-posted after each change. Downloads run on OkHttp threads, so every update uses postValue,
 * and the returned LiveData can keep changing after resolve returns.
 */
package app.bundle2

import android.content.Context
import android.content.res.AssetManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import checksum.Checksum
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pribenia.app.datalayer.model.TelriRen
import com.pribenia.app.datalayer.model.GameEngineBundle
import app.network.ProgressListener
import app.network.ProgressResponseBody
import app.logging.Logger
import performance.PerformanceTracer
import okio.buffer
import okio.sink
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class BundleLoader(private val context: Context) {

    companion object {
        /**
         * Lazy, so the class-name lookup happens only on the first log call.
         */
        private val TAG by lazy { BundleLoader::class.java.canonicalName }
    }

    /**
     * Shared, mutable state of one resolution, and path is fixed before any file exists. The same
     * instance is posted repeatedly, and postValue keeps only the latest pending value. Observers
     * therefore read the fields as they are when the observer runs, not a snapshot.
     */
    class BundleResolution(val path: String) {
        var errorMessage: String? = null
        var progress: Double = 0.0
        var loaded = false
        var failed = false
    }

    /**
     * Game bundles go under gamebundles/<gameId>, plus dir when it is non-empty. With gameId "g1",
     * dir "v2" gives gamebundles/g1/v2, and a null or empty dir gives gamebundles/g1.
     */
    fun resolve(
        gameId: String,
        bundle: TelriRen,
        dir: String? = null,
    ): LiveData<BundleResolution> {
        // The trace stops as soon as resolveBundle returns, so it covers the synchronous copy or
        // check but not an enqueued download.
        val trace = PerformanceTracer.startTrace("BundleLoader.resolve()")
        val path = if (dir.isNullOrEmpty()) {
            "gamebundles/${gameId}"
        } else {
            "gamebundles/${gameId}/${dir}"
        }
        return resolveBundle(path, bundle.url, bundle.checksum, bundle.fileName, bundle.version)
            .also { trace.stop() }
    }

    /**
     * The version-based name is used only when the checksum is empty, e.g. version 3 gives 3.zip.
     */
    fun resolveEngine(engineBundle: GameEngineBundle): LiveData<BundleResolution> {
        val trace = PerformanceTracer.startTrace("BundleLoader.resolveEngine()")
        return resolveBundle(
            path = "enginebundles",
            url = engineBundle.url,
            checksum = engineBundle.checksum,
            fileName = "${engineBundle.version}.zip",
            version = engineBundle.version
        ).also { trace.stop() }
    }

    private fun zipFileName(checksum: String): String = "$checksum.zip"

    private fun resolveBundle(
        path: String,
        url: String,
        checksum: String,
        fileName: String,
        version: Int
    ): LiveData<BundleResolution> {
        val destinationFolder = File(context.filesDir, path)
        if (!destinationFolder.exists()) {
            destinationFolder.mkdirs()
        }

        // The checksum doubles as the file name, so checksum "ab12" gives ab12.zip and a new
        // checksum means a new file. An empty checksum falls back to fileName.
        val finalZipFile = destinationFolder.resolve(if (checksum.isEmpty()) fileName else zipFileName(checksum))
        Logger.d(
            TAG,
            "Resolve:- path: $path, url: $url, checksum: $checksum, version: $version, resolvedFileName: ${finalZipFile.name}"
        )

        val result = MutableLiveData<BundleResolution>()
        val bundleResolution = BundleResolution(finalZipFile.absolutePath)

        // Posted first so observers start from progress 0 with neither flag set.
        result.postValue(bundleResolution)

        if (!finalZipFile.exists()) {
            Logger.d(TAG, "bundle not present in destination ${finalZipFile.path}")

            // Assets are looked up by the bare file name, so a packaged bundle must sit at the
            // assets root under that same name.
            val assetStream: InputStream? = openAssetStream(finalZipFile)

            if (assetStream != null) {
                Logger.d(TAG, "bundle present in assets, copying...")
                copyFromAssets(assetStream, url, checksum, finalZipFile, bundleResolution,result)
            } else {
                Logger.d(TAG, "bundle not present in assets, downloading...")
                downloadBundle(url, checksum, finalZipFile, bundleResolution,result)
            }
        } else {
            Logger.d(TAG, "Bundle already exists at destination ${finalZipFile.path}. validating...")
            verifyChecksum(checksum, bundleResolution, finalZipFile,result)
            if (bundleResolution.failed) {
                Logger.d(TAG, "validation failed. downloading again")
                // failed must be cleared before re-downloading because verifyChecksum's success
                // branch never resets it, and observers test failed before loaded.
                bundleResolution.failed = false
                bundleResolution.loaded = false
                bundleResolution.progress = 0.0
                result.postValue(bundleResolution)
                downloadBundle(url, checksum, finalZipFile, bundleResolution,result)
            }
        }

        return result
    }

    private fun copyFromAssets(
        assetStream: InputStream,
        url: String,
        checksum: String,
        destinationFile: File,
        bundleResolution: BundleResolution,
        mutableLiveData: MutableLiveData<BundleResolution>
    ) {
        try {
            assetStream.use { stream ->
                // Copy the bundle from assets to the internal storage
                destinationFile.writeBytes(stream.readBytes())
            }
            verifyChecksum(checksum, bundleResolution, destinationFile,mutableLiveData)
            if (bundleResolution.failed) {
                Logger.d(TAG, "validation failed of local bundle. downloading again")
                bundleResolution.failed = false
                bundleResolution.loaded = false
                bundleResolution.progress = 0.0
                mutableLiveData.postValue(bundleResolution)
                downloadBundle(url, checksum, destinationFile, bundleResolution,mutableLiveData)
            }
        } catch (e: IOException) {
            // An IOException while copying falls back to a network download into the same file.
            Logger.e(TAG, "failed to copy bundle from assets to internal storage, ${e.message}", e)
            downloadBundle(url, checksum, destinationFile, bundleResolution,mutableLiveData)
        }
    }

    private fun downloadBundle(
        url: String,
        checksum: String,
        destinationFile: File,
        bundleResolution: BundleResolution,
        mutableLiveData: MutableLiveData<BundleResolution>
    ) {
        // With no url or no checksum, a found asset is copied and marked loaded without any check.
        // With no asset and an empty url, the resolution fails. With no asset, a url and an empty
        // checksum, the code downloads and verifyChecksum then skips verification.
        if (url == "" || checksum == "") {
            // copy it from assets, then go ahead with loading.
            Logger.d(TAG, "copying bundle from assets")
            val assetStream = openAssetStream(destinationFile)
            if (assetStream != null) {
                assetStream.use { stream ->
                    destinationFile.writeBytes(stream.readBytes())
                }
                Logger.d(TAG, "bundle copied to ${destinationFile.path}")
                bundleResolution.failed = false
                bundleResolution.loaded = true
                bundleResolution.errorMessage = null
                bundleResolution.progress = 1.0
                mutableLiveData.postValue(bundleResolution)
                return
            } else if (url == "") {
                bundleResolution.failed = true
                bundleResolution.errorMessage = "bundle not found in assets"
                mutableLiveData.postValue(bundleResolution)
                return
            }
        }

        // Build a HTTP request to download the resource
        val request = Request.Builder()
            .url(url)
            .build()
        // Define progress listener
        val progressListener = object : ProgressListener {
            // Content length is logged once, on the first non-final callback.
            private var firstUpdate = true
            override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                if (done) {
                    Logger.d(TAG, "bundle download complete. url= $url")
                } else {
                    if (firstUpdate) {
                        firstUpdate = false
                        // With a length of -1, progress stays at its last value.
                        if (contentLength == -1L) {
                            Logger.d(TAG, "downloading $url: content-length: unknown")
                        } else {
                            Logger.d(TAG, "downloading $url: content-length: $contentLength")
                        }
                    }
                    if (contentLength != -1L) {
                        // Integer percent on Longs: 512 of 2048 bytes logs 25%, while progress
                        // becomes 0.25.
                        Logger.d(TAG, "download progress ${100 * bytesRead / contentLength}%")
                        bundleResolution.progress = (bytesRead * 1.0) / contentLength.toDouble()
                    }
                }
                mutableLiveData.postValue(bundleResolution)
            }
        }

        // Add listener to OkHttpClient interceptor
        val okhttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Wrapping the body routes each response through ProgressResponseBody with
                    // progressListener. A new client is built for every download.
                    val originalResponse = chain.proceed(chain.request())
                    val body = originalResponse.body
                    return if (body != null)
                        originalResponse.newBuilder()
                            .body(ProgressResponseBody(body, progressListener))
                            .build()
                    else
                        originalResponse.newBuilder()
                            .build()
                }
            })
            .build()

        // Enqueue request asynchronously
        FirebasePerfOkHttpClient.enqueue(
            okhttpClient.newCall(request),
            object : Callback {
                // Runs on an OkHttp thread and changes only failed and errorMessage, leaving
                // progress at its last value.
                override fun onFailure(call: Call, e: IOException) {
                    Logger.d(TAG, "bundle download failed:", e)
                    bundleResolution.failed = true
                    bundleResolution.errorMessage = "bundle download failed: ${e.message}"
                    mutableLiveData.postValue(bundleResolution)
                }

                @Throws(FileNotFoundException::class)
                override fun onResponse(call: Call, response: Response) {
                    Logger.d(TAG, "onresponse called")
                    // Whatever body arrives is written, and acceptance rests on the verifyChecksum
                    // call after it. A null body writes nothing.
                    response.body?.use { res ->
                        destinationFile.sink().buffer().use {
                            try {
                                it.writeAll(res.source())
                                it.flush()
                            } catch (e: IOException) {
                                // This failed flag survives verifyChecksum, which never clears it,
                                // so observers see an error even if the check passes.
                                bundleResolution.failed = true
                                bundleResolution.errorMessage =
                                    "bundle download failed: ${e.message}"
                                mutableLiveData.postValue(bundleResolution)
                            }
                        }
                    }
                    verifyChecksum(checksum, bundleResolution, destinationFile,mutableLiveData)
                }
            }
        )
    }

    /**
     * A missing asset surfaces as IOException and becomes null. The caller owns closing the
     * returned stream.
     */
    private fun openAssetStream(destinationFile: File): InputStream? {
        return try {
            context.assets.open(destinationFile.name, AssetManager.ACCESS_BUFFER)
        } catch (e: IOException) {
            // File not found in assets, proceed to download it
            null
        }
    }

    /**
     * A blank checksum is accepted unverified. A mismatch sets failed but leaves loaded and
     * progress untouched, and a match sets loaded with progress 1.0. Every outcome ends with a
     * post.
     */
    private fun verifyChecksum(
        checksum: String,
        bundleResolution: BundleResolution,
        destinationFile: File,
        mutableLiveData: MutableLiveData<BundleResolution>
    ) {
        if (checksum.isBlank()) {
            Logger.w(TAG, "bundle checksum is blank. skipping verification")
            bundleResolution.progress = 1.0
            bundleResolution.loaded = true
            bundleResolution.errorMessage = null
        } else if (!Checksum.verifyChecksum(destinationFile, checksum)) {
            Logger.w(TAG, "bundle checksum mismatch")
            bundleResolution.failed = true
            bundleResolution.errorMessage = "bundle checksum mismatch"
        } else {
            Logger.d(TAG, "bundle checksum verified")
            bundleResolution.progress = 1.0
            bundleResolution.loaded = true
            bundleResolution.errorMessage = null
        }
        mutableLiveData.postValue(bundleResolution)
    }
}
