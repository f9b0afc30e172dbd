package app.declared

import app.assets.GameAssets
import app.assets.GameDependencies
import app.di.DiContainer
import app.events2.GameEvent2
import app.scene.support.playerDb
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import ui.actor.LayoutActor
import widgets.MegaLabel

/** Tells the table who declared, from the declaration until the next game starts. */
class DeclaredStatesActor(private val di: DiContainer) : LayoutActor(di) {
    private val label = MegaLabel("", di.resolve(GameAssets::class.java).createFontStyle(FontSize.H5, bold = true))

    init {
        label.setAlignment(Align.center)
        isVisible = false
        publish(StateEvent.GameDeclared, StateEvent.GameStart, StateEvent.ForceStart, StateEvent.GameFinished)
    }

    override fun onEvent(event: GameEvent2) {
        if (event == StateEvent.GameDeclared) {
            val pid = GameDependencies.getGameState(di).getDeclaredPid()
            label.setText("${di.playerDb.getDisplayName(pid)} declared")
            isVisible = true
        } else {
            isVisible = false
        }
    }

    /** The result's title: in front of the showdown's panel and overlay, which come onto this layer after it. */
    override fun act(delta: Float) {
        super.act(delta)
        if (isVisible) toFront()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // between the HUD's bar (32 high) and the top of the result's first row, 60 below the table's top
        label.setPosition(getBaseWidth() / 2f, getBaseHeight() - 46f, Align.center)
        label.draw(batch, parentAlpha * color.a)
    }
}
