/*
 * A pill-shaped button sized from its word that posts its event on the bus when touched. Each
 * frame it draws a nine-patch tinted with the primary or navy colour, then the centred word over
 * it.
 */
package ui.button

import app.assets.GameAssets
import app.di.DiContainer
import app.events2.GameEvent2
import app.timeout.PerfTimeoutChecker
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import ui.actor.LayoutActor
import widgets.MegaLabel

/**
 * A popup's button: a pill with its word that posts [event] when tapped. The highlighted one (the
 * popup's confirm) is filled with the primary colour, the other keeps the navy of the popup.
 */
class PopupButton(
    di: DiContainer,
    private val event: GameEvent2,
    text: String,
    highLighted: Boolean,
) : LayoutActor(di) {
    private val assets = di.resolve(GameAssets::class.java)
    private val background = NinePatchDrawable(assets.ninePatchToast)
    private val fill = if (highLighted) assets.getColorPrimary() else assets.getColorNavy()
    private val label = MegaLabel(text, assets.createFontStyle(FontSize.H6, bold = true))

    init {
        label.setAlignment(Align.center)
        // Width is the word's preferred width plus 32 of padding, height a fixed 32: a word 60
        // wide gives a 92 x 32 pill.
        setSize(label.prefWidth + 32f, 32f)
        addListener(object : InputListener() {
            override fun touchDown(e: InputEvent?, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                getDependency().resolve(PerfTimeoutChecker::class.java).markInputReceived()
                // Only pointer 0 posts the event, so a second finger touching at the same time
                // posts nothing.
                if (pointer <= 0) getEventBus().post(event)
                return true
            }
        })
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // The batch colour is copied and put back after the background, so the tint doesn't carry
        // over to the label or to later actors.
        val previous = batch.color.cpy()
        batch.setColor(fill.r, fill.g, fill.b, color.a * parentAlpha)
        background.draw(batch, x, y, width, height)
        batch.color = previous
        // The label is laid over the whole actor on every frame, so it follows moves and resizes.
        label.setBounds(x, y, width, height)
        label.draw(batch, color.a * parentAlpha)
    }
}
