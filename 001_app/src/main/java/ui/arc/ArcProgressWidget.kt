/*
 * Turns a remaining fraction from 0 to 1 into arc angles that end at 90°. At 1, start and end are
 * both 90, which gives a full circle. At 0.25, the start is 360, or 0, which gives a quarter arc.
 * At 0 the widget is hidden.
 */
package ui.arc

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

/**
 * Circular progress indicator drawn as an arc that shrinks with the remaining fraction.
 */

class ArcProgressWidget(texture: TextureRegion, polyBatch: PolygonSpriteBatch) : WidgetGroup() {
    private var arc = ArcPolygonWidget(texture, polyBatch)
    private var arcColor: Color? = null

    init {
        setProgress(1f)
        addActor(arc)
    }

    fun setProgress(fract: Float) {
        arc.setAngles(90 + 360 * (1 - fract), 90f)
        isVisible = fract > 0f
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        arc.setSize(width, height)
        // The tint is set on the batch because ArcPolygonWidget.draw copies the batch colour to
        // its polygon batch.
        arcColor?.let { batch!!.setColor(it) }
        super.draw(batch, parentAlpha)
        batch!!.setColor(1f, 1f, 1f, 1f)
    }

    fun setArcColor(color: Color?) {
        arcColor = color
    }
}
