/*
 * Draws a centred text label over the attached actor. It starts as "Loading..." and is replaced by
 * each toast message received. The label is not a scene child, so draw renders it by hand and then
 * re-centres it on the target's midpoint.
 */
package effects

import app.di.resolve
import app.assets.GameAssets
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.ToastEvent
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import widgets.MegaLabel
import app.events2.GameEvent2

class LoadingLabel(obj: LayoutActor): SceneComponent() {

    private val target = obj
    private val assets : GameAssets = obj.getDependency().resolve()
    private var label = MegaLabel("Loading...", assets.createFontStyle(FontSize.H5))

    init {
        label.setAlignment(Align.center)
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // Drawn before setPosition below, so each frame uses the position computed on the previous
        // frame.
        label.draw(batch!!, parentAlpha)
        label.setPosition(
            target.x + target.width / 2f,
            target.y + target.height / 2f
        )
    }

    override fun onEvent(event: GameEvent2) {
        // Every event delivered here must be a ToastEvent; any other type throws
        // ClassCastException.
        label.setText((event as ToastEvent).getMessage())
    }
}
