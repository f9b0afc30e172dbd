/*
 * Image whose drawing runs inside BatchColorUtils.drawPreservingColor; AnimatedImage and
 * IconBackgroundGroup's layers inherit this behaviour through ClipImage.
 */
package widgets

import app.scene.support.BatchColorUtils
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.Drawable

open class ClipImage : Image {
    constructor() : super()
    constructor(region: TextureRegion) : super(region)
    constructor(drawable: Drawable) : super(drawable)

    override fun draw(batch: Batch, parentAlpha: Float) {
        // Image.draw sets the batch color to this actor's tint, and the wrapper is placed around
        // that change.
        BatchColorUtils.drawPreservingColor(batch) {
            super.draw(batch, parentAlpha)
        }
    }
}
