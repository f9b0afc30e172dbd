/*
 * Plays three short tutorial animations (tap, drag and hold) by filling a stored SequenceAction
 * with delays and run-actions that set alpha values, toggle card highlights and start moves or
 * scales on the images and cards. setCardViews and setImages must be called before any sequence
 * runs, because the lateinit fields are read inside the run-actions and throw
 * UninitializedPropertyAccessException if unset. Each build method resets and returns its own
 * SequenceAction, disables the given button at once and re-enables it in its final step. Nothing
 * moves until the returned action is added to an actor.
 */
package app.galdeRia

import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.utils.Align
import app.cards2.CardActor
import ui.actor.SceneComponent
import ui.galderia.ActionButton
import widgets.MegaLabel

/**
 * Drives three short animated demonstrations: tap, drag and hold.
 *
 * Each demo is a [SequenceAction] rebuilt by its build method for the
 * given [ActionButton].
 */
class TutorialDemo(
    private val desc1:   MegaLabel,
    private val desc2:   MegaLabel,
    private val desc3:   MegaLabel,
    private val reload1: Image,
    private val reload2: Image,
    private val reload3: Image
) : SceneComponent() {

    // -------------------------------------------------------------------------
    // Visual elements — set after construction through setCardViews and setImages.
    // -------------------------------------------------------------------------
    lateinit var click:        Image
    lateinit var square:       Image
    lateinit var holdPress:    Image
    lateinit var tapFinger:    Image
    lateinit var dragFinger:   Image
    lateinit var holdFinger:   Image
    lateinit var discardPopUp: Image
    lateinit var tapCard:      CardActor
    lateinit var dragCard1:    CardActor
    lateinit var dragCard2:    CardActor

    /**
     * Each build clears its sequence with reset() and reuses it, so a sequence still attached to
     * an actor is emptied by the next build of the same demo.
     */
    private val tapSequence  = SequenceAction()
    private val dragSequence = SequenceAction()
    private val holdSequence = SequenceAction()

    fun setCardViews(
        t3: CardActor,
        d2: CardActor,
        d3: CardActor
    ) {
        // t3 becomes the tapped card, and d2 and d3 become the two cards that slide apart in the
        // drag demo.
        tapCard   = t3
        dragCard1 = d2
        dragCard2 = d3
    }

    fun setImages(
        click:        Image,
        square:       Image,
        holdPress:    Image,
        tapFinger:    Image,
        dragFinger:   Image,
        holdFinger:   Image,
        discardPopUp: Image
    ) {
        this.click        = click
        this.square       = square
        this.holdFinger   = holdFinger
        this.holdPress    = holdPress
        this.dragFinger   = dragFinger
        this.tapFinger    = tapFinger
        this.discardPopUp = discardPopUp
    }

    /**
     * Tap demonstration:
     *
     * 1. Hide the click visual, the description and the reload glyph.
     * 2. Press and release the tap finger, then flash the click visual.
     * 3. Highlight and lift the card, then lower it again.
     * 4. Show the description and reload glyph again.
     *
     * The button stays disabled until the last step re-enables it.
     */
    fun buildTapSequence(button: ActionButton): SequenceAction {
        // Each run-action finishes at once and only starts an animation, so elapsed time comes
        // from the delays alone: the button is re-enabled after 0.5 + 0.25 + 1 = 1.75 s, while the
        // 0.5 s lowering move started by lowerBack is still running.
        tapSequence.reset()
        button.touchable = Touchable.disabled

        // Both steps are instant run-actions, so parallel only groups them; the 20 px lift runs on
        // the card for 0.5 s, and lowerBack's -20 px move cancels it.
        val raiseBack   = Actions.parallel(
            Actions.run { tapCard.setHighlighted(true)  },
            Actions.run { tapCard.addAction(Actions.moveBy(0f, 20f, 0.5f)) }
        )
        val lowerBack   = Actions.parallel(
            Actions.run { tapCard.setHighlighted(false) },
            Actions.run { tapCard.addAction(Actions.moveBy(0f, -20f, 0.5f)) }
        )
        // Full opacity is restored here because showOutputs hides the finger at the end of each
        // run.
        val pressTap    = Actions.run {
            tapFinger.setColor(1f, 1f, 1f, 1f)
            tapFinger.addAction(Actions.scaleTo(0.8f, 0.8f, 0.5f, Interpolation.swingIn))
        }
        val releaseTap  = Actions.run {
            tapFinger.addAction(Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swingOut))
        }
        val showClick   = Actions.run { click.color.a = 1f }
        val hideClick   = Actions.run { click.addAction(Actions.fadeOut(0.5f)) }
        val showOutputs = Actions.run {
            desc1.color.a     = 1f
            reload1.color.a   = 1f
            tapFinger.color.a = 0f
            button.touchable  = Touchable.enabled
        }
        val hideAll     = Actions.run {
            click.color.a   = 0f
            desc1.color.a   = 0f
            reload1.color.a = 0f
        }

        tapSequence.addAction(hideAll)
        tapSequence.addAction(pressTap)
        tapSequence.addAction(Actions.delay(0.5f))
        tapSequence.addAction(releaseTap)
        tapSequence.addAction(showClick)
        tapSequence.addAction(Actions.delay(0.25f))
        tapSequence.addAction(hideClick)
        tapSequence.addAction(raiseBack)
        tapSequence.addAction(Actions.delay(1f))
        tapSequence.addAction(lowerBack)
        tapSequence.addAction(showOutputs)
        return tapSequence
    }

    /**
     * Drag demonstration.
     *
     * The drag finger slides right while a square scales in and out, and the
     * two drag cards move 36 px in opposite directions. Afterwards the finger,
     * the square and the cards are put back.
     */
    fun buildDragSequence(button: ActionButton): SequenceAction {
        // The parallel block ends once its longer branch has passed its 0.5 s delay. resetSquare
        // then runs another 0.5 s later, at 1 s, after the finger's 40 px move and the square's
        // collapse have both finished.
        dragSequence.reset()
        button.touchable = Touchable.disabled

        val unfurlSquare  = Actions.run {
            square.setScaleX(0f)
            dragFinger.addAction(Actions.moveBy(40f, 0f, 0.5f))
            desc2.color.a    = 0f
            reload2.color.a  = 0f
            square.color.a   = 1f
            dragFinger.color.a = 1f
        }
        val resetSquare   = Actions.run {
            // Subtracting 40 directly undoes the animated moveBy(40) from unfurlSquare. The origin
            // goes back to the left edge, so the next expand grows from the left after
            // collapseSquare shrank the square toward the right.
            dragFinger.x     -= 40f
            square.setOrigin(Align.left)
            square.color.a    = 0f
            dragFinger.color.a = 0f
            desc2.color.a    = 1f
            reload2.color.a  = 1f
        }
        val expandSquare  = Actions.run { square.addAction(Actions.scaleTo(1f, 1f, 0.5f)) }
        val collapseSquare = Actions.run {
            square.setOrigin(Align.right)
            square.addAction(Actions.scaleTo(0f, 1f, 0.5f))
        }
        val highlightCard = Actions.run { dragCard1.setHighlighted(true) }
        val spreadCards   = Actions.run {
            dragCard1.addAction(Actions.moveBy(36f, 0f, 0.5f))
            dragCard2.addAction(Actions.moveBy(-36f, 0f, 0.5f))
        }
        val resetCards    = Actions.run {
            dragCard1.setHighlighted(false)
            // With no duration these moves are instant and return both cards by the 36 px they
            // spread apart.
            dragCard1.addAction(Actions.moveBy(-36f, 0f))
            dragCard2.addAction(Actions.moveBy(36f, 0f))
            button.touchable  = Touchable.enabled
        }

        dragSequence.addAction(Actions.parallel(
            Actions.sequence(highlightCard, spreadCards),
            Actions.sequence(
                unfurlSquare,
                expandSquare,
                Actions.delay(0.5f),
                collapseSquare
            )
        ))
        dragSequence.addAction(Actions.delay(0.5f))
        dragSequence.addAction(resetSquare)
        dragSequence.addAction(resetCards)
        return dragSequence
    }

    /**
     * Hold demonstration.
     *
     * The finger presses down, the discard pop-up fades and moves in, and then
     * the finger, the press mark and the pop-up retract simultaneously.
     */
    fun buildHoldSequence(button: ActionButton): SequenceAction {
        // The whole sequence takes 0.5 + 1 + 0.5 = 2 s before showOutputs re-enables the button,
        // and the last 0.5 s delay lets the release, fade and pop-out animations, each 0.5 s long,
        // finish first.
        holdSequence.reset()
        button.touchable = Touchable.disabled

        val prepareFinger = Actions.run {
            desc3.color.a      = 0f
            reload3.color.a    = 0f
            holdPress.color.a  = 0f
            holdFinger.color.a = 1f
            holdFinger.addAction(Actions.scaleTo(0.8f, 0.8f, 0.5f, Interpolation.swingIn))
        }
        val releaseFinger = Actions.run {
            holdFinger.addAction(Actions.scaleTo(1f, 1f, 0.5f, Interpolation.swingOut))
        }
        val flashPress    = Actions.run { holdPress.color.a = 1f }
        val fadePress     = Actions.run { holdPress.addAction(Actions.fadeOut(0.5f)) }
        val popIn         = Actions.run {
            discardPopUp.addAction(Actions.parallel(
                Actions.fadeIn(0.5f),
                Actions.moveBy(0f, 30f, 0.5f)
            ))
        }
        // The 30 px drop reverses the rise from popIn, so the pop-up ends at its starting y; the
        // fade and the move are added as two separate actions and run at the same time.
        val popOut        = Actions.run {
            discardPopUp.addAction(Actions.fadeOut(0.5f))
            discardPopUp.addAction(Actions.moveBy(0f, -30f, 0.5f))
        }
        val showOutputs   = Actions.run {
            desc3.color.a      = 1f
            reload3.color.a    = 1f
            holdPress.color.a  = 0f
            holdFinger.color.a = 0f
            button.touchable   = Touchable.enabled
        }

        holdSequence.addAction(prepareFinger)
        holdSequence.addAction(Actions.delay(0.5f))
        holdSequence.addAction(Actions.parallel(flashPress, popIn))
        holdSequence.addAction(Actions.delay(0.5f * 2))
        holdSequence.addAction(Actions.parallel(releaseFinger, fadePress, popOut))
        holdSequence.addAction(Actions.delay(0.5f))
        holdSequence.addAction(showOutputs)
        return holdSequence
    }
}
