package app.images

import com.badlogic.gdx.utils.StreamUtils
import com.pribenia.games.support.ImageCallback
import com.pribenia.games.support.MegaServices
import app.flags.FlagStore
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.logging.Loggers
import logging.writeUntagged
import app.flags.imageLog

class ImageDownloader(private val services: MegaServices) {

    /**
     * There is one worker thread. Downloads run one at a time in submission order, and the
     * callbacks fire on that thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun load(url: String, useAppDownloader: Boolean, imageCallback: ImageCallback) {
        if (FlagStore.imageLog) {
            Loggers.engineLogger.info().writeUntagged("${ImageDownloader::class.java} Downloading image for url: $url")
        }
        when {
            !useAppDownloader -> loadWithRetry(url, imageCallback)
            useAppDownloader -> downloadViaService(url, imageCallback)
        }
    }

    private fun loadWithRetry(url: String, imageCallback: ImageCallback) {
        // The first try uses a 256 KiB buffer. A failed or empty result retries once with 2 MiB,
        // and only then reports onError.
        submitDownload(url, 256 * 1024, imageCallback) {
            // when smaller download fails; try again with bigger byte buffer
            submitDownload(url, 2 * 1024 * 1024, imageCallback)
        }
    }

    private fun downloadViaService(url: String, imageCallback: ImageCallback) = services.downloadImage(url, imageCallback)

    private fun submitDownload(url: String, maxSize: Int, imageCallback: ImageCallback, retryCb: (() -> Unit)? = null) {
        executor.submit {
            // A fresh buffer of maxSize is allocated for each attempt. Only the bytes actually
            // read are passed on.
            val allBytes = ByteArray(maxSize)
            val bytesDownloaded = fetchBytes(url, allBytes)
            val bytes = ByteArray(bytesDownloaded)
            for (i in 0 until bytesDownloaded) {
                bytes[i] = allBytes[i]
            }
            when {
                // A zero-byte result is treated the same as a failed fetch.
                bytesDownloaded > 0 -> imageCallback.onSuccess(bytes)
                retryCb != null -> retryCb()
                else -> imageCallback.onError("no data found on url : $url")
            }
        }
    }

    /**
     * Returns the number of bytes read, or 0 on any exception. Filling the buffer completely
     * throws, so at most out.size - 1 bytes are accepted. A body of exactly 256 KiB therefore goes
     * to the larger retry.
     */
    private fun fetchBytes(url: String, out: ByteArray): Int {
        var input: InputStream? = null

        try {
            val con = URL(url).openConnection() as HttpURLConnection
            con.doInput = true
            con.doOutput = false
            con.useCaches = true
            con.setRequestProperty("User-Agent", "getMega/desktopImageDownloader/v1.0.0")
            con.connect()
            input = con.inputStream
            var offset = 0
            do {
                val bytesRead: Int = input!!.read(out, offset, out.size - offset)
                if (bytesRead != -1) {
                    offset += bytesRead
                    if (offset >= out.size) {
                        throw IllegalStateException("Download Failure :: Buffer size too low for download, url : $url")
                    }
                }
            } while (bytesRead != -1)

            return offset

        } catch (e: Exception) {
            if (FlagStore.imageLog) {
                e.printStackTrace()
            }
            return 0
        } finally {
            StreamUtils.closeQuietly(input)
        }
    }
}
