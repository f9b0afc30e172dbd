/*
 * Draws a highlight ellipse around the target seat and an arrow below it, using drawables built
 * once in TurnPointerStyle. PlayerTable calls setTarget during layout and draw every frame. The
 * ellipse sits at the target, while the arrow follows displayPosition, which is eased toward the
 * target on each draw.
 */
package os

import app.scene.support.toTintedDrawable

import app.config2.GameConfig
import app.scene.support.drawPreservingColor
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.pribenia.games.engine.utils.assets.DefaultAtlas

class TurnPointer(private val style: TurnPointerStyle) {


    private val lerpAlpha = 0.1f


    private var size: Vector2 = Vector2()
    private var dotPosition = Vector2()

    private var displayPosition = Vector2()

    private var visible: Boolean = true


    private fun drawEllipse(batch: Batch) {
        // Padding grows the box evenly: with seat size 6 and padding 6, a 12x12 box starts 3 units
        // left of and below the seat.
        style.ellipseDrawable.draw(
            batch,
            (dotPosition.x - style.padding / 2f), (dotPosition.y - style.padding / 2f),
            size.x + style.padding, size.y + style.padding
        )
    }

    fun draw(batch: Batch, parentAlpha: Float) {
        if (!visible) return



        // Each call moves displayPosition 10% of the remaining distance toward the target.
        displayPosition.lerp(dotPosition, lerpAlpha)

        drawEllipse(batch)
        drawPointerArrow(batch)
    }


    /**
     * Copying keeps displayPosition a separate vector, so easing never moves the target itself.
     */
    fun setTarget(x: Float, y: Float, size: Float) {
        this.dotPosition.set(x, y)
        this.size.set(size, size)

        // snap the displayed position to the target initially
        this.displayPosition = dotPosition.cpy()
    }


    private fun drawPointerArrow(batch: Batch) {
        batch.drawPreservingColor {
            batch.setColor(1f, 1f, 1f, 1f)
            // The arrow is centred on the seat and hangs pointerSize below its bottom edge. In the
            // narrow case its 5-unit height leaves a 2-unit gap.
            style.pointerDrawable.draw(
                batch,
                displayPosition.x - (style.pointerOffset.x - size.x) / 2f, displayPosition.y - style.pointerSize,
                style.pointerOffset.x, style.pointerOffset.y
            )
        }


    }


    class TurnPointerStyle {


        internal val ellipseDrawable: SpriteDrawable
        internal val padding: Float
        internal val pointerDrawable: SpriteDrawable
        internal val pointerOffset: Vector2
        internal val pointerSize: Float


        private val pointerAsset: TextureAtlas.AtlasRegion
        private val ellipseAsset: TextureAtlas.AtlasRegion


        init {
            // findRegion returns null for an unknown name, which fails on assignment to these
            // non-null properties.
            ellipseAsset = DefaultAtlas.atlas.findRegion("Ellipse")
            pointerAsset = DefaultAtlas.atlas.findRegion("Polygon")


            ellipseDrawable = toTintedDrawable(ellipseAsset, 0xFFFFFF, 1f)
            pointerDrawable = toTintedDrawable(pointerAsset, 0xFFFFFF, 1f)


            val isWide = GameConfig.isRatioWide
            pointerSize = if (isWide) 10f else 7f
            padding = 6f


            // Wide screens keep the region's aspect ratio at width 8.5, so a 34x20 region gives
            // height 5.
            this.pointerOffset = if (isWide) {
                val w = 8.5f
                Vector2(
                    w, (pointerDrawable.sprite.regionHeight * w) / pointerDrawable.sprite.regionWidth
                )
            } else {
                Vector2(8.5f, 5f)
            }
        }

    }


}
