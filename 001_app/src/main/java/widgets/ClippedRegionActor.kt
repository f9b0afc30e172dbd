/*
 * Draws a texture region that is clipped vertically to a fixed bounds rectangle. Each act
 * recomputes how far the actor overhangs below and above the bounds. Only when either amount
 * changes does it rebuild a sub-region, cutting texel rows equal to those amounts divided by
 * scale. draw then renders that sub-region shifted and shortened by the same amounts, or skips it
 * when the actor is marked offscreen.
 */
package widgets

import app.scene.support.getAlignmentPoint
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.scenes.scene2d.Actor

open class ClippedRegionActor(reg: TextureRegion, val bounds : Rectangle) :
    Actor() {

    private var clipTop = 0f
    private var clipBottom = 0f
    var region: TextureRegion = reg
        set(value) {
            field = value
            scale = height / value.regionHeight
            rebuildRegion()
        }
    private var visibleRegion: TextureRegion = reg
    val isOffscreen
        get() = offscreen
    private var offscreen = false
    private var viewHeight: Float = 0f
    private var scale: Float = 0f

    private fun updateClipTop(): Boolean {
        // Example: bounds.y 100, alignment y 80 and height 50 give a clip of 20, clamped to the
        // range 0 to height; draw then raises y by 20.
        var clip = bounds.y - getAlignmentPoint().y
        if (clip < 0) clip = 0f
        if (clip > height) clip = height
        if (clip == clipTop) return false
        clipTop = clip
        return true
    }

    private fun updateClipBottom(): Boolean {
        val viewBottom = getAlignmentPoint().y + viewHeight
        var clip = viewBottom - bounds.y - bounds.height
        if (clip < 0) clip = 0f
        if (clip > height) clip = height
        if (clip == clipBottom) return false
        clipBottom = clip
        return true

    }

    private fun updateClip() {
        val bot = updateClipBottom()
        val top = updateClipTop()
        if (bot || top) rebuildRegion()
    }

    private fun rebuildRegion() {
        val top = clipTop
        // scale is world units per texel row (height / regionHeight), so with height 50 and
        // regionHeight 100 a clip of 20 removes 40 rows, truncated to whole rows; texture rows run
        // top-down, so clipBottom trims from the region's start.
        val bottom = (clipBottom / scale).toInt()
        visibleRegion = TextureRegion(region, 0, bottom,
                region.regionWidth, region.regionHeight - (top / scale).toInt() - bottom)

        // offscreen is only recomputed here, so it changes only when the clip changes or the
        // region is set.
        offscreen = getAlignmentPoint().y > bounds.y + bounds.height
                ||
                getAlignmentPoint().y + viewHeight  < bounds.y
    }


    override fun act(delta: Float) {
        super.act(delta)
        updateClip()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        if (offscreen) return
        val oldColor = batch.color.cpy()
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha)
        batch.draw(visibleRegion,
                x,
                y + clipTop,
                width,
                viewHeight - clipTop - clipBottom)

        batch.setColor(oldColor)
    }

    override fun drawDebugBounds(shapes: ShapeRenderer) {
        if (!debug) return
        val align = getAlignmentPoint().sub(x, y)
        super.drawDebugBounds(shapes)
        shapes.set(ShapeRenderer.ShapeType.Filled)
        shapes.rect(-align.x + bounds.x, -align.y + bounds.y, bounds.width, bounds.height)
        shapes.set(ShapeRenderer.ShapeType.Line)

    }

    override fun sizeChanged() {
        super.sizeChanged()
        scale = height / region.regionHeight
        viewHeight = height
    }
}
