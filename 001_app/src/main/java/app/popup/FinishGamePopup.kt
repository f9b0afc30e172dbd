/*
 * Shows a confirmation box for finishing the game, with a title, a message and Yes/Cancel buttons.
 * onDetach shows the box and slides it into place, and act keeps the labels and buttons following
 * that motion. onUpdate hides the box and may post FinishCancelled, and onEvent turns
 * FinishSelected into a close. finishRequested links these steps: onDetach sets it, choosing
 * finish clears it, and onUpdate posts the cancel only if it is still set.
 */
package app.popup

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import app.assets.GameAssets
import app.di.DiContainer
import app.events2.GameEvent2
import app.gamelayout.LayerGroup
import app.ui6.TouchToggle
import ui.button.PopupButton
import ui.scene.TriggerScreen
import widgets.MegaLabel

class FinishGamePopup(di: DiContainer, triggerEvent: GameEvent2) : TriggerScreen(di,triggerEvent) {
    private var finishRequested = false
    private val styles = di.get(GameAssets::class.java)
    private val slideDistance = 15f
    private val slideDuration = 0.5f
    private var background = NinePatchDrawable(styles.ninePatchBox)
    private var titleLabel = MegaLabel(
        "Are you sure?",
        styles.createFontStyle(FontSize.H3, true, Color(0f, 0f, 0f, 1f))
    )
    private var messageLabel = MegaLabel(
        "You want to finish the game?",
        styles.createFontStyle(FontSize.H4, color = Color(0f, 0f, 0f, 1f))
    )
    private val confirmButton = PopupButton(di, TouchEvent.FinishSelected, "Yes, Finish", highLighted = true)
    private val cancelButton = PopupButton(di, TouchEvent.PopUpCanceled, "Cancel", highLighted = false)
    private val titleOffsetY = 25f
    private val messageOffsetY = titleOffsetY * 2f
    private val horizontalInset = 31f
    private val buttonOffsetY = 20f

    init {
        setSize(282f, 130f)
        centerAt(0f, 0f)
        // The TouchToggle child is built with this popup and PopUpCanceled. The button actors
        // themselves are added to the stage in onAttach, not here.
        children.add(TouchToggle(this, TouchEvent.PopUpCanceled, true))
        messageLabel.setAlignment(Align.center)
        titleLabel.setAlignment(Align.center)
        layoutChildren()
        setControlsVisible(false)
        publish(TouchEvent.FinishSelected)
        publish(TouchEvent.FinishCancelled)
    }

    private fun layoutChildren() {
        // Labels are centred horizontally and measured down from the top edge. With y = 0 the
        // title's y is 130 - 25 = 105 and the message's is 80. Both buttons share y + 20, with
        // cancel 31 in from the left and confirm 31 in from the right.
        titleLabel.setPosition(
            x + width / 2f,
            y + height - titleOffsetY
        )
        messageLabel.setPosition(
            x + width / 2f,
            y + height - messageOffsetY
        )
        confirmButton.setPosition(
            x + width - confirmButton.width - horizontalInset,
            y + buttonOffsetY
        )
        cancelButton.setPosition(
            x + horizontalInset,
            y + buttonOffsetY
        )
    }

    private fun setControlsVisible(value: Boolean) {
        isVisible = value
        confirmButton.isVisible = value
        cancelButton.isVisible = value
    }

    override fun onAttach(stage: LayerGroup) {
        stage.addActor(this)
        stage.addActor(cancelButton)
        stage.addActor(confirmButton)
    }

    override fun onDetach() {
        finishRequested = true
        setControlsVisible(true)
        addAction(
            Actions.parallel(
                Actions.moveTo(x, y + slideDistance),
                Actions.moveBy(0f, -slideDistance, slideDuration, Interpolation.swingOut)
            )
        )
    }

    override fun onUpdate() {
        // FinishCancelled is only sent if the popup was shown since the last update and the
        // finish was not chosen. The flag is cleared either way.
        if (finishRequested) {
            getEventBus().post(TouchEvent.FinishCancelled)
        }
        finishRequested = false
        setControlsVisible(false)
    }

    override fun act(delta: Float) {
        super.act(delta)
        // Positions are absolute, so they are recomputed every frame while visible to move with
        // the slide.
        if (isVisible) {
            layoutChildren()
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // The buttons live on the stage, not in this group, so they take the popup's alpha each
        // frame.
        confirmButton.color.a = color.a
        cancelButton.color.a = color.a
        batch!!.setColor(1f, 1f, 1f, color.a)
        background.draw(batch, x, y, originX, originY, width, height, 1f, 1f, rotation)
        messageLabel.draw(batch, color.a)
        titleLabel.draw(batch, color.a)
    }

    override fun onEvent(event: GameEvent2) {
        when (event) {
            // Choosing finish also publishes PopUpCanceled, which closes the popup without
            // cancelling the finish.
            TouchEvent.FinishSelected -> {
                finishRequested = false
                getEventBus().post(TouchEvent.PopUpCanceled)
            }
            else -> Unit
        }
    }
}
