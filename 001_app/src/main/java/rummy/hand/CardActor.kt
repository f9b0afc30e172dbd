/*
 * A card-sized actor that ignores touch input; applyScale multiplies the 48-unit width and the
 * layout default height, so scale 0.5 gives width 24.
 */
package rummy.hand

import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import rummy.ui.util.LayoutConstants

class CardActor : Actor() {

    private var scale = 1.0f
    var offset = 0.0f

    init {
        setSize(48.0f, LayoutConstants.getDefaultSize())
        touchable = Touchable.disabled
    }

    fun applyScale(scale: Float) {
        this.scale = scale
        setSize(48.0f * scale, LayoutConstants.getDefaultSize() * scale)
    }
}
