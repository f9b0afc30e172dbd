/*
 * Downloads an image into the image cache as a file and hands its raw bytes to a callback. load
 * resolves the final URL through getImageUrls with a zero size pair. It then starts a
 * download-only preload on the application instance. The listener turns the outcome into an
 * onSuccess or onError call. readBytes is a separate helper that reads a whole file into an array.
 */
package app.util

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.image.getImageUrls
import com.pribenia.app.MegaApplication
import com.pribenia.games.support.ImageCallback
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object ImageLoader {
@SuppressLint("CheckResult")
fun load(url: String, callback: ImageCallback) {

    val urls = getImageUrls(Pair(0f, 0f), url)


    Glide.with(MegaApplication.instance)
        .downloadOnly()
        .load(urls.url).addListener(object : RequestListener<File> {
            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>?,
                dataSource: com.bumptech.glide.load.DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                if (resource != null) {
                    // A failed read yields null bytes and is reported as an error rather than
                    // thrown.
                    val bytes = try { resource.readBytes() } catch (e: IOException) { null }
                    if (bytes != null) {
                        callback.onSuccess(bytes)
                    } else {
                        callback.onError("failed to read resource file")
                    }
                } else {
                    callback.onError("resource file does not found")
                }
                // Returning true marks the event as handled, so the target's own callback is
                // skipped.
                return true
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean,
            ): Boolean {
                callback.onError(e?.message ?: "failed to load resource")
                return true
            }
        })
        .preload()

}
}


fun readBytes(file: File): ByteArray {
    // The array is sized from file.length() as an Int. On IOException the stack trace is printed
    // and the array is returned as it stands.
    val bytes = ByteArray(file.length().toInt())
    try {
        val inputStream = FileInputStream(file)
        inputStream.read(bytes) //read file into bytes[]
        inputStream.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return bytes
}
