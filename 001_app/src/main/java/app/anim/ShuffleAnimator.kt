/*
 * Plays a card-shuffle animation with a stack of twelve card-back images over the pile, then hands
 * control on through events. start adds an overlay actor to the "fg" layer and schedules four
 * slide phases on the parent, and each phase adds per-card delayed moves whose direction
 * alternates by index. finishShuffle drops the images, removes the overlay and posts ReadyMove,
 * then ShuffleAnimEnded. The shuffling flag is never cleared, so start takes effect at most once,
 * and markBusy sets it in advance so start does nothing.
 */
package app.anim

import app.assets.GameAssets
import app.scene.support.gameContainer
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import rummy.ui.util.GdxUtils
import rummy.ui.util.LayoutConstants
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import kotlin.math.min

class ShuffleAnimator(private val parent: LayoutActor) : SceneComponent() {

    private var shuffling = false

    private val cards = ArrayList<Image>()
    private val cardSource = parent.getDependency().resolve(GameAssets::class.java)

    private val stepDelay = 0.05f
    private val stepDelayOdd = 0.03f
    private val moveDuration = 0.1f
    private val spread = 55f

    private val interpolation = Interpolation.fastSlow

    private val overlay = Actor()

    init {
        overlay.setSize(parent.width, parent.height)
        overlay.setPosition(parent.x, parent.y)
        for (i in 0 until 12) {
            var actor = Image(cardSource.cardBack)
            actor.setSize(GdxUtils.computeWidthForHeight(cardSource.cardBack, LayoutConstants.getDefaultSize()), LayoutConstants.getDefaultSize())
            // The stack offset drops 1.2 per card up to a cap of 5: i=0 sits at 0, i=4 at 4.8, and
            // i=5 onward at 5.
            actor.setPosition(parent.x, parent.y - min(5f, i * 1.2f))
            cards.add(actor)
        }
        // After reversing, index 0 is the lowest image and index 11 the one at offset 0, which
        // draw reaches last, so it is painted on top.
        cards.reverse()
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        cards.forEach { it.draw(batch, parentAlpha) }
        // Shortcut: the F key starts the shuffle.
        if (Gdx.input.isKeyJustPressed(Input.Keys.F)) start()
    }

    override fun act(delta: Float) {
        super.act(delta)
        cards.forEach { it.act(delta) }
    }

    fun start() {
        if (shuffling) return
        shuffling = true
        parent.getDependency().gameContainer.getLayer("fg").addActor(overlay)

        // The phases start 0.4s, 0.6s and 0.4s apart, and finishShuffle runs 2.0s after start.
        parent.addAction(
            Actions.sequence(
                Actions.run { slideCardsOut() },
                Actions.delay(4f * moveDuration),
                Actions.run { slideCardsIn() },
                Actions.delay(6 * moveDuration),
                Actions.run { slideCardsOutAgain() },
                Actions.delay(4f * moveDuration),
                Actions.run { slideCardsInAgain() },
                Actions.delay(6 * moveDuration),
                Actions.run { finishShuffle() },
            )
        )
    }

    // Even and odd cards move in opposite directions, each one delayed by its index.
    private fun slideCards(out: Boolean) {
        val dir = if (out) -1 else 1
        for (i in cards.size - 1 downTo 0) {
            // delta grows by half a unit per index, so i=0 moves 55 and i=11 moves 60.5; an in
            // phase uses the same delta with the opposite sign, so each out/in pair returns a card
            // to where it began.
            val delta = spread + (i / 2f)
            if (i % 2 == 0) {
                // Even cards start 0.05s apart, so card 10 begins at 0.5s into its phase; odd
                // cards start 0.03s apart, so card 11 begins at 0.33s.
                cards[i].addAction(Actions.sequence(Actions.delay(stepDelay * i), Actions.moveBy(delta * dir, 0f, moveDuration, interpolation)))
            } else {
                cards[i].addAction(Actions.sequence(Actions.delay(stepDelayOdd * i), Actions.moveBy(delta * -dir, 0f, moveDuration, interpolation)))
            }
        }
    }

    private fun slideCardsOut() = slideCards(out = true)

    private fun slideCardsIn() = slideCards(out = false)

    private fun slideCardsOutAgain() = slideCards(out = true)

    private fun slideCardsInAgain() = slideCards(out = false)

    private fun finishShuffle() {
        // Once the list is cleared, draw and act have no images left to forward to.
        cards.clear()
        overlay.remove()
        // ReadyMove is posted ahead of ShuffleAnimEnded.
        parent.getEventBus().post(MoveEvent.ReadyMove)
        parent.getEventBus().post(AnimEvent.ShuffleAnimEnded)
    }

    fun markBusy() {
        // Sets the flag without playing anything, so a later start returns at once.
        shuffling = true
    }

}
