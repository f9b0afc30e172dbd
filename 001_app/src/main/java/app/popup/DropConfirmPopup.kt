/*
 * Shows a confirmation box for dropping out, with a title, a cost message and Yes/Cancel buttons.
 * It starts hidden. onDetach rewrites the message from the game state's scaledTimeLeft and shows
 * the box, and onUpdate hides it again. A DropSelected event makes onEvent post the drop move and
 * then PopUpCanceled. The buttons are separate stage actors added in onAttach, while draw paints
 * the labels and background by hand.
 */
package app.popup

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import app.assets.GameAssets
import app.assets.RummyGameState
import app.di.DiContainer
import app.events2.GameEvent2
import app.gamelayout.LayerGroup
import ui.button.PopupButton
import ui.scene.TriggerScreen
import widgets.MegaLabel

class DropConfirmPopup(di: DiContainer, triggerEvent: GameEvent2) : TriggerScreen(di, triggerEvent) {

    private val styles = di.get(GameAssets::class.java)

    private val messageOffsetY = 25f
    /**
     * The title sits 50 above the box's bottom edge and the message 25, so the title stays above
     * the message.
     */
    private val titleOffsetY = messageOffsetY * 2f
    // region Layout Tunables (edit these values to tweak positions)
    private val horizontalPadding = 16f
    private val buttonSpacing = 16f
    private val buttonOffsetY = 18f
    private var background = NinePatchDrawable(styles.ninePatchBox)
    private var titleLabel: MegaLabel = MegaLabel(
        "Are you sure?", styles.createFontStyle(
            FontSize.H3,
            true,
            Color(0f, 0f, 0f, 1f)
        )
    )

    private var messageLabel: MegaLabel = MegaLabel(
        "You will lose 20Rs if you Drop now", styles.createFontStyle(
            FontSize.H4,
            color = Color(0f, 0f, 0f, 1f)
        )
    )
    private val confirmButton = PopupButton(di, TouchEvent.DropSelected, "Yes, Drop", highLighted = true)
    private val cancelButton = PopupButton(di, TouchEvent.PopUpCanceled, "Cancel", highLighted = false)
    private val balanceSource = di.get(RummyGameState::class.java)

    init {
        setSize(getBaseWidth(), 150f)
        centerAt(0f, getBaseHeight() / 2f)
        messageLabel.setAlignment(Align.left)
        titleLabel.setAlignment(Align.left)
        // Positions are absolute and are computed from x and y only once, here, after setSize and
        // centerAt. Moving the popup later leaves the labels and buttons where they were.
        layoutChildren()
        setControlsVisible(false)
        publish(TouchEvent.DropSelected)
    }

    private fun layoutChildren() {
        titleLabel.setPosition(
            x + horizontalPadding,
            y + titleOffsetY
        )
        messageLabel.setPosition(
            x + horizontalPadding,
            y + messageOffsetY
        )
        confirmButton.setPosition(
            x + width - confirmButton.width - horizontalPadding,
            y + buttonOffsetY
        )
        cancelButton.setPosition(
            x + width - confirmButton.width - cancelButton.width - horizontalPadding - buttonSpacing,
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
        messageLabel.setText("You will lose ${balanceSource.scaledTimeLeft} Rs if you Drop now")
        setControlsVisible(true)
    }

    override fun onUpdate() {
        setControlsVisible(false)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // The buttons are not children of this popup, so their alpha is copied from it each frame
        // to fade together with the box.
        confirmButton.color.a = color.a
        cancelButton.color.a = color.a
        // Tints the batch with the popup's alpha so the nine-patch background is drawn at the same
        // fade.
        batch!!.setColor(1f, 1f, 1f, color.a)
        background.draw(batch, x, y, originX, originY, width, height, 1f, 1f, rotation)
        messageLabel.draw(batch, color.a)
        titleLabel.draw(batch, color.a)

    }

    override fun onEvent(event: GameEvent2) {
        when (event) {
            TouchEvent.DropSelected -> {
                getEventBus().post(MoveEvent.DropMove)
                getEventBus().post(TouchEvent.PopUpCanceled)
            }
            else -> Unit
        }
    }
}
