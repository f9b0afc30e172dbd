/*
 * Wraps an optional seat actor, keeping it centered horizontally and placed below the group's
 * vertical middle whenever the group acts or resizes.
 */
package game.state

import app.hud2.SeatActor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup

class TurnChoiceGroup(private val turnChoice: SeatActor?, private val defaultPad: Float) : WidgetGroup() {

    init {
        if (this.turnChoice != null) addActor(this.turnChoice)
    }

    private fun layoutTurnChoice() {
        if (turnChoice != null) {
            // The target width serves as the height: the actor sits defaultPad plus that value
            // below center.
            val tcHeight: Float = turnChoice!!.getTargetWidth();
            turnChoice!!.setPosition(-turnChoice!!.width / 2 + this.width / 2, this.height / 2 - defaultPad - tcHeight)
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        layoutTurnChoice()
    }

    override fun sizeChanged() {
        super.sizeChanged()
        layoutTurnChoice()
    }
}
