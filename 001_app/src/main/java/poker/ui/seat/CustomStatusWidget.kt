/*
 * Extends the player action widget so that a sibling custom-status actor is visible only while the
 * action amount is hidden. The sibling is looked up by name when the provider is set, and its
 * visibility is re-evaluated every frame in act.
 */
package poker.ui.seat

import app.common.PlayerUpdate
import app.di.DiContainer
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.poker.core.widgets.belveNia.AdditionalComponents
import poker.ui2.PlayerActionWidget

class CustomStatusWidget(di: DiContainer) : PlayerActionWidget(di), PlayerStatusComponent {

    private var customActor: Actor? = null
    private var built: Boolean = false
    private var listener: ((String) -> PlayerStatusComponent?)? = null
    init {
        initialize()
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
    }

    override fun act(delta: Float) {
        super.act(delta)
        customActor?.isVisible = !isAmountVisible()
    }

    override fun layout() {
        super.layout()
        resize(width, height, y)
        layoutChildren()
        // Children are added on the first layout only, and later layouts just resize and
        // reposition the existing ones.
        if( !built ) {
            addChildren()
            built = true
        }
    }


    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        listener = provider
        // Stays null when no provider is given or the sibling is not an Actor, and act then leaves
        // it alone.
        customActor = provider?.invoke(AdditionalComponents.CUSTOM_STATUS.name) as? Actor
    }

    override fun applyData(data: PlayerUpdate) {
    }
    override fun reset() {
        reset2()
    }
}
