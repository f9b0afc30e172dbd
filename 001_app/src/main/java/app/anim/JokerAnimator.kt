/*
 * Animates the joker card out from under the stock pile once the shuffle is over, and can instead
 * jump straight to the end pose. slideOut queues one action sequence on the card view that also
 * starts a matching move on the parent pile. When the sequence ends it posts JokerAnimEnded and
 * sets the force-started flag in game state. reset only applies while slideOut has not run, and
 * both paths show the top card from game state.
 */
package app.anim

import app.assets.RummyGameState
import audio.AudioManager
import app.cards2.PlayerCardGroup
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import ui.actor.LayoutActor
import ui.actor.SceneComponent

class JokerAnimator(private val parent: LayoutActor) : SceneComponent() {

    /**
     * The card view is not added to the parent as a child; this component's draw and act forward
     * to it directly.
     */
    private val jokerView: PlayerCardGroup = PlayerCardGroup(parent.getDependency())
    private val handController: AudioManager = parent.getDependency().resolve(AudioManager::class.java)
    private val gameState: RummyGameState = parent.getDependency().resolve(RummyGameState::class.java)

    /**
     * Set at the very start of slideOut; once true, reset leaves the animated pose untouched.
     */
    private var started: Boolean = false

    init {
        jokerView.setPosition(parent.x, parent.y)
        jokerView.touchable = Touchable.disabled

    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        if (batch != null) jokerView.draw(batch, parentAlpha)
    }

    override fun act(delta: Float) {
        super.act(delta)
        jokerView.act(delta)
    }

    // Moves the pile aside while the joker card slides out, tilts and settles under it.
    fun slideOut() {
        started = true
        jokerView.setCardName(currentState())
        val group = Actions.parallel()
        val sequence = Actions.sequence()
        // Handed to the parent through runSlide, so pile and card each move 72 to the left over
        // the same 0.45s; the pile's move runs alongside the card's sequence rather than blocking
        // it.
        val slide = Actions.moveBy(-72f, 0f, 0.45f)
        sequence.addAction(Actions.run { runSlide(slide) })
        sequence.addAction(Actions.moveBy(-72f, 0f, 0.45f))
        group.addAction(Actions.run { showJoker() })
        group.addAction(Actions.moveBy(-30f, 15f, 0.5f))
        group.addAction(Actions.rotateTo(30f, 0.5f))
        sequence.addAction(group)
        // Card's net travel is x -72 -30 +20 = -82 and y +15 -20 = -5, which relative to the pile
        // after its -72 move is (-10, -5), the same pose reset sets.
        sequence.addAction(Actions.moveBy(20f, -20f, 0.3f))
        sequence.addAction(Actions.delay(0.3f))
        sequence.addAction(Actions.run { finishAnim() })
        // beginSlide is called once, when the animation is queued, not as each step runs.
        handController.beginSlide()
        jokerView.addAction(sequence)
    }

    // Places pile and joker directly in their end positions, without animation.
    fun reset() {
        if (!started) {
            // Uses the same -72 horizontal offset as the animated pile move.
            parent.centerAt(-72f, 0f)
            jokerView.setPosition(parent.x - 10f, parent.y - 5f)
            jokerView.rotation = 30f
            jokerView.setCardVisible(true, true)
            jokerView.setCardName(currentState())
        }
    }

    private fun currentState() = gameState.configTopCard

    private fun runSlide(action: MoveByAction) {
        parent.addAction(action)
    }

    private fun showJoker() {
        jokerView.setCardVisible(true)
    }

    private fun finishAnim() {
        // The end event is posted before the force-started flag is set.
        parent.getEventBus().post(AnimEvent.JokerAnimEnded)
        releaseGameLock()
    }

    private fun releaseGameLock() {
        gameState.setForceStarted(true)
    }

    fun refresh() {
        jokerView.setCardName(currentState())
    }
}
