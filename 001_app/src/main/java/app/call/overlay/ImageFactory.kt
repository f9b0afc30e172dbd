/*
 * Builds the masked media widgets for the call overlay: a CallbackImage that shows a video texture
 * region, or a FetchedImage that starts on the default drawable and gets its picture for a pid
 * through the ImageCache. Both take a mask shader and, by default, receive no touches. Each call
 * makes a new widget; only the cache and the default drawable are shared.
 */
package app.call.overlay

import app.images.ImageCache
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import fx.mask.MaskedTextureShader
import widgets.CallbackImage
import widgets.FetchedImage

class ImageFactory(
    private val imageFetcher: ImageCache,
    private val defaultImg: Drawable
) {

    fun createVideoView(
        drawable: TextureRegionDrawable,
        maskShader: MaskedTextureShader,
        setFillParent: Boolean = false,
        touchable: Touchable = Touchable.disabled,
    ) = CallbackImage(drawable.region).apply {
        source = maskShader
        this.touchable = touchable
        this.setFillParent(setFillParent)
    }

    fun createImageView(
        pid: String,
        maskShader: MaskedTextureShader,
        setFillParent: Boolean = false,
        touchable: Touchable = Touchable.disabled,
    ) = FetchedImage(defaultImg).apply {
        imageFetcher = this@ImageFactory.imageFetcher
        painter = maskShader
        setPath(pid)
        this.setFillParent(setFillParent)
        this.touchable = touchable
    }
}
