package cheatsheet

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.ClipImage

/**
 * Panel that animates between its resting position and a target height,
 * switching whether [touchReceiver] accepts touches.
 */
class SlidingPanel(
    private val outsideHitCb: () -> Unit,
    private val touchReceiver: Actor,
    private val comingDownEndCb: () -> Unit
) {

    val touchArea = Actor()

    private val panel = WidgetGroup()
    private val background: ClipImage
    private val bottomBg: ClipImage

    private var restY = 0f
    private var opened = false

    init {
        val bgRegion = DefaultAtlas.atlas.findRegion("CheatSheet/bg")
        background = ClipImage(bgRegion)

        val bottomRegion = DefaultAtlas.atlas.findRegion("CheatSheet/bg_bottom")
        bottomBg = ClipImage(bottomRegion)
    }

    /** Whether the panel is currently in the open state. */
    fun isOpen(): Boolean = opened

    /** Reset the panel back to its resting position and stop touches on the receiver. */
    fun resetPosition() {
        panel.setPosition(0f, restY)
        touchReceiver.setTouchable(Touchable.disabled)
    }

    /** Move the panel to [finalY], then fire [comingDownEndCb] when the animation completes. */
    fun slideIn(finalY: Float) {
        // Marks the panel open before the move starts, so isOpen() is already true while it
        // slides. Touches are enabled only after the move ends, and before comingDownEndCb runs.
        panel.addAction(Actions.sequence(
            Actions.run { opened = true },
            Actions.moveTo(0f, finalY, 0.5f, Interpolation.linear),
            Actions.run { touchReceiver.setTouchable(Touchable.enabled) },
            Actions.run { comingDownEndCb() }
        ))
    }

    /** Animate the panel back to its resting position. */
    fun slideOut() {
        // Touches are disabled before moving, so the receiver can't be tapped mid-slide. opened
        // stays true until the move to restY finishes.
        panel.addAction(Actions.sequence(
            Actions.run { touchReceiver.setTouchable(Touchable.disabled) },
            Actions.moveTo(0f, restY, 0.5f, Interpolation.linear),
            Actions.run {
                opened = false
                // Snaps to restY and disables touches again once the slide has ended.
                resetPosition()
            }
        ))
    }
}
