/*
 * Turns encoded image bytes into TextureRegions in two forms. One is an RGBA8888 copy of the whole
 * image. The other is a copy in which every pixel outside a circle fitted to the shorter side,
 * anchored at the top-left, is made transparent. Pixel work runs on the calling thread. Texture
 * creation is posted to the libGDX application thread through postRunnable, and the callback runs
 * there. For empty or undecodable bytes the callback is never invoked.
 */
package app.images

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.TextureRegion
import kotlin.math.min
import kotlin.math.sqrt

class TextureDecoder {

    fun decodeImage(bytes: ByteArray, onCompletion: (TextureRegion) -> Unit) {
        if (bytes.isEmpty()) return
        val pixmap: Pixmap
        try {
            pixmap = Pixmap(bytes, 0, bytes.size)
        } catch (e: Exception) {
            // todo - ignore if image bytes decoding fails for now
            return
        }
        val width = pixmap.width
        val height = pixmap.height
        val normalPixMap = Pixmap(width, height, Pixmap.Format.RGBA8888)
        for (y in 0 until height) {
            for (x in 0 until width) {
                // Blending None makes drawPixel store the source alpha exactly, rather than mixing
                // it with the empty target.
                normalPixMap.setBlending(Pixmap.Blending.None)
                normalPixMap.drawPixel(x, y, pixmap.getPixel(x, y))
            }
        }
        pixmap.dispose()
        Gdx.app.postRunnable { deliverRegion(onCompletion, normalPixMap, width, height) }
    }

    fun decodeCircularImage(bytes: ByteArray, onCompletion: (TextureRegion) -> Unit) {
        if (bytes.isEmpty()) return
        val pixmap: Pixmap
        try {
            pixmap = Pixmap(bytes, 0, bytes.size)
        } catch (e: Exception) {
            // todo - ignore if image bytes decoding fails for now
            return
        }
        val width = pixmap.width
        val height = pixmap.height
        // the circle's centre lies at (cornerDistanceSq, cornerDistanceSq)
        val cornerDistanceSq = min(width, height) / 2.toDouble()
        val newPixMap = Pixmap(width, height, Pixmap.Format.RGBA8888)
        for (xUpd in 0 until height) {
            for (yUpd in 0 until width) {
                newPixMap.setBlending(Pixmap.Blending.None)
                val distance = sqrt(
                    (cornerDistanceSq - yUpd) * (cornerDistanceSq - yUpd) +
                            (cornerDistanceSq - xUpd) * (cornerDistanceSq - xUpd)
                )
                if (distance < cornerDistanceSq) {
                    newPixMap.drawPixel(yUpd, xUpd, pixmap.getPixel(yUpd, xUpd))
                } else {
                    // In RGBA8888, 0 is fully transparent black.
                    newPixMap.drawPixel(yUpd, xUpd, 0)
                }
            }
        }
        pixmap.dispose()
        Gdx.app.postRunnable {
            deliverCircularRegion(
                onCompletion,
                newPixMap,
                width,
                height
            )
        }
    }

    /**
     * Runs on the application thread because creating a Texture needs the GL context. The pixmap
     * is disposed once its pixels have been uploaded, and the region covers the whole texture.
     */
    private fun deliverRegion(onCompletion: (TextureRegion) -> Unit, newPixMap: Pixmap, width: Int, height: Int) {
        val texture = Texture(newPixMap)
        newPixMap.dispose()
        onCompletion.invoke(TextureRegion(texture, 0, 0, width, height))
    }

    private fun deliverCircularRegion(onCompletion: (TextureRegion) -> Unit, newPixMap: Pixmap, width: Int, height: Int) {
        val texture = Texture(newPixMap)
        newPixMap.dispose()
        onCompletion.invoke(TextureRegion(texture, 0, 0, width, height))
    }


}
