/*
 * Downloads an image over a URLConnection wrapped for Firebase Performance monitoring and decodes
 * the stream into a Bitmap. The call blocks while it connects and reads. Every exception is logged
 * and the method then returns null.
 */
package app.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.logging.Logger
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection

object ImageLoader {
    private val tag by lazy { ImageLoader::class.java.canonicalName }

    fun loadBitmap(imgUrl: String): Bitmap? {
        Logger.debug(tag, "Image URL $imgUrl")
        try {
            val url = URL(imgUrl)
            val connection = FirebasePerfUrlConnection
                .instrument(url.openConnection()) as URLConnection
            // 100 * 100 gives a connect timeout of 10,000 ms, that is 10 seconds. No read timeout
            // is set.
            connection.connectTimeout = 100 * 100
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            val bitmap = try {
                // decodeStream returns null for data it cannot decode, and that null is returned
                // after the success log.
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                (connection as? HttpURLConnection)?.disconnect()
            }
            Logger.debug(tag, "Image Bitmap Loading Success!")
            return bitmap
        } catch (e: MalformedURLException) {
            Logger.error(tag, e.toString())
        } catch (e: Exception) {
            Logger.error(tag, e.toString())
        }
        Logger.info(tag, "Image not Found")
        return null
    }
}
