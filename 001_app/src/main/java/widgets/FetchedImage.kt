/*
 * Shows an image that an ImageCache loads by path, optionally drawn through a MaskedTextureShader.
 * setPath and setFlipped mark it dirty, and each act polls the cache, swapping in the region once
 * it has loaded. imageFetcher must be assigned before setPath is called, or before act runs while
 * the image is dirty.
 */
package widgets

import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import app.images.ImageCache
import app.scene.support.withShader
import fx.mask.MaskedTextureShader

open class FetchedImage : Image {
	lateinit var imageFetcher: ImageCache

	var painter: MaskedTextureShader? = null

	var tintEnabled: Boolean = true
		private set

	private var flipped = false
	private var dirty = false
	private var path = ""

	constructor(region: TextureRegion?) : super(region) {
	}

	constructor(drawable: Drawable?) : super(drawable) {
	}

	constructor() : super() {
	}

	/**
	 * While the path is still loading, dirty stays set, so the next frame checks again.
	 */
	private fun updateImage() {
		if (!dirty) return

		if (imageFetcher.isLoaded(path)) {
			setDrawable(TextureRegionDrawable(imageFetcher.getRegion(path, flipped)))
			dirty = false
		}
	}

	fun setFlipped(value: Boolean) {
		if (value != flipped) {
			dirty = true
		}

		flipped = value
	}

	fun setPath(value: String) {
		imageFetcher.request(value)
		dirty = true
		path = value
	}

	override fun act(delta: Float) {
		super.act(delta)
		updateImage()
	}

	/**
	 * Setting a drawable directly also cancels any pending fetch until the next setPath or
	 * setFlipped.
	 */
	override fun setDrawable(drawable: Drawable?) {
		super.setDrawable(drawable)
		dirty = false
	}

	override fun draw(batch: Batch, parentAlpha: Float) {
		withShader(painter?.getShader(), batch) {
			// Keeps the batch color so it can be restored after Image.draw changes it.
			val tint = if (tintEnabled) batch.color.cpy() else null

			val drawable = drawable

			when (drawable) {
				is TextureRegionDrawable ->
					painter?.draw(drawable.region, parentAlpha * color.a, width, height)
				// With no drawable yet, nothing is drawn.
				null -> return@withShader
				else ->
					if (painter != null) {
						throw IllegalStateException("Only TextureRegionDrawable is supported currently")
					}
			}

			super.draw(batch, parentAlpha)

			if (tintEnabled) {
				batch.setColor(tint)
			}
		}
	}
}
