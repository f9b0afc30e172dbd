/*
 * Image that accepts only texture-region drawables and draws each region through a
 * MaskedTextureShader inside withShader, then does the regular image draw.
 */
package widgets

import app.scene.support.withShader
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import fx.mask.MaskedTextureShader

class CallbackImage : Image {
    constructor(region : TextureRegion) : super(region)

    override fun setDrawable(drawable: Drawable?) {
        require(drawable == null || drawable is TextureRegionDrawable)
        super.setDrawable(drawable)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // source must be set whenever a drawable is present, since the !! throws otherwise; with
        // no drawable the lambda returns early and super.draw is skipped.
        withShader(source?.getShader(), batch) {
            drawable?.let {
                if (it is TextureRegionDrawable) this@CallbackImage.source!!.draw(it.region, parentAlpha * color.a, this@CallbackImage.width, this@CallbackImage.height)
            } ?: return@withShader
            super.draw(batch, parentAlpha)
        }
    }

    var source: MaskedTextureShader? = null
}
