/*
 * Builds a modal yes/cancel popup as one WidgetGroup that starts at scale zero. Its children are a
 * dimming overlay, a panel image, an optional black message label and two pill buttons. toggle()
 * flips the shown flag and animates the group's scale up or down, and it ignores calls while an
 * animation is still running. Every frame, act() lays out the children again, shows the overlay
 * only at full scale and centers the group in the virtual screen. A button press first enables the
 * pause gate; the yes button then asks the table screen to confirm its pending action, and either
 * button closes the popup.
 */
package app.pots

import app.core.GameData
import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.perf2.PauseGate
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor
import game.state.TableScreen

class ConfirmDialog(
    areYouSureMessage: String,
    confirmAction: String,
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.get(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di),
    private val perfTimeoutManager: PauseGate = GameDiModule.getPerfTimeoutManager2(di),
) : WidgetGroup() {

    /**
     * Seconds for the opening scale animation; closing uses half of this.
     */
    private val toggleDuration = 0.3f
    /**
     * Horizontal space between the cancel and yes buttons.
     */
    private val buttonGap = 15f
    /**
     * Vertical space between the message and the buttons.
     */
    private val panelGap = 20f

    private val panel = ScalableImage(gameAssets.popupPatch)
    private val overlay = ScalableImage(gameAssets.squareRegion)

    /**
     * Stays null when the message is the empty string, so every later use goes through a safe
     * call.
     */
    private var messageLabel: CompactLabel? = null
    private val yesButton: ConfirmButton
    private val cancelButton: ConfirmButton

    private var shown = false

    init {
        // These stay zero without a message, so the panel is then sized for the buttons alone.
        var preferredMessageWidth = 0f
        var preferredMessageHeight = 0f

        //set message label
        if (areYouSureMessage != "") {
            val _messageLabel = CompactLabel(areYouSureMessage, gameAssets.createLabelStyle(true, 16f))
            _messageLabel.color = Color.BLACK
            preferredMessageWidth = _messageLabel.prefWidth
            preferredMessageHeight = 0f + _messageLabel.prefHeight

            messageLabel = _messageLabel
        }

        yesButton = ConfirmButton(gameAssets.pillRegion, "Yes, $confirmAction", true)
        cancelButton = ConfirmButton(gameAssets.pillOutlineRegion, "Cancel", false)
        addActor(overlay)
        addActor(panel)
        panel.setAlign(Align.center)
        messageLabel?.let { addActor(it) }
        addActor(yesButton)
        addActor(cancelButton)

        overlay.setSize(gameData.virtualWidth * 2f, gameData.virtualHeight * 2f)
        overlay.color = Color(0f, 0f, 0f, .8f)
        // The group has no size yet here, so this centers the overlay on the group's origin;
        // layoutChildren centers it again each frame.
        overlay.setPosition(width / 2f - overlay.width / 2f, height / 2f - overlay.height / 2f)
        // touchDown returns true so the overlay also gets touchUp, and releasing anywhere on the
        // overlay closes the popup.
        overlay.addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                return true
            }

            override fun touchUp(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int) {
                hide()
            }
        })

        // Example: message width 200 and two 97-wide buttons give max(200, 214) + 55 = 269 wide;
        // height is button height plus message height plus 60.
        panel.setSize(
            (Math.max(preferredMessageWidth, yesButton.width + cancelButton.width + 20) + 55).toFloat(),
            yesButton.height + preferredMessageHeight + 60
        )
        // Replaces the earlier virtual-size overlay with the window size in pixels.
        overlay.setSize(Gdx.graphics.width.toFloat(), Gdx.graphics.height.toFloat())
        panel.setScale(1f, 1f)   // Initial scale for the panel
        // Giving the group the panel's size lets the centered origin make scaling grow from the
        // middle.
        setSize(panel.width, panel.height)
        setOrigin(Align.center)

        shown = false
        touchable = Touchable.enabled
        // Starts collapsed, so isActive is false until toggle opens it.
        setScale(0f, 0f)
    }

    private fun layoutChildren() {
        var preferredMessageHeight = cancelButton.height + (messageLabel?.prefHeight ?: 0f)

        // With Align.center the point is the button's center. Example: width 269 and 97-wide
        // buttons put cancel at 134.5 - 48.5 - 7.5 = 78.5 and yes at 190.5, leaving a 15 gap
        // centered on 134.5.
        cancelButton.setPosition(
            panel.x + width / 2f - cancelButton.width / 2f - buttonGap / 2f,
            panel.y + panel.height / 2f - yesButton.height / 2f,
            Align.center
        )
        yesButton.setPosition(
            panel.x + width / 2f - yesButton.width / 2f + buttonGap / 2f + cancelButton.width,
            panel.y + panel.height / 2f - yesButton.height / 2f,
            Align.center
        )

        messageLabel?.setPosition(
            panel.x + width / 2f - messageLabel!!.prefWidth / 2f,
            panel.y + panel.height / 2f
        )

        // Example: button height 40 and message height 20 give 60 / 2 - 40 + 10 = 0, so the
        // buttons stay put.
        yesButton.y -= preferredMessageHeight / 2f - yesButton.height + panelGap / 2f
        cancelButton.y -= preferredMessageHeight / 2f - yesButton.height + panelGap / 2f
        // With those numbers the label moves up by 30 - 20 + 10 = 20.
        messageLabel?.let { it.y += preferredMessageHeight / 2f - it.prefHeight + panelGap / 2f }
        overlay.setPosition(width / 2f - overlay.width / 2f, height / 2f - overlay.height / 2f)
    }

    override fun act(delta: Float) {
        super.act(delta)
        layoutChildren()
        // The overlay stays fully transparent while scaling and while closed.
        overlay.color.a = if (scaleX == 1f) .8f else 0f
        setPosition(gameData.virtualWidth / 2f - width / 2f, gameData.virtualHeight / 2f - height / 2f)
    }

    fun hide() {
        // Only a dialog that is not at scale zero gets toggled, so hide never opens a closed one.
        if (isActive) toggle()
    }

    fun toggle() {
        // Any queued action, such as an unfinished scale animation, blocks the call, which keeps
        // shown in step with the scale.
        if (!getActions().isEmpty) return
        layoutChildren()
        shown = !shown
        // swingOut overshoots past full size before it settles at 1.
        if (shown) addAction(Actions.scaleTo(1f, 1f, toggleDuration, Interpolation.swingOut))
        else addAction(Actions.scaleTo(0f, 0f, toggleDuration / 2, Interpolation.linear))

        // A closed dialog stops taking input, so it no longer blocks touches.
        touchable = if (shown) Touchable.enabled else Touchable.disabled
    }

    /**
     * True as soon as the scale leaves zero, also in the middle of an animation.
     */
    val isActive: Boolean
        get() = !(scaleX == 0f)

    /**
     * Inner class, so it uses the dialog's assets, toggle and table screen.
     */
    inner class ConfirmButton(region: TextureAtlas.AtlasRegion, visual: String, confirm: Boolean) : WidgetGroup() {

        private val background = ScalableImage(region)
        private val label = CompactLabel(visual, gameAssets.createLabelStyleWithColor(true, 15f,if(confirm) Color.WHITE else gameAssets.paletteK))

        init {
            // Fixed width of 97; height is the label height plus 13 of padding above and below.
            background.setSize(97f, label.prefHeight + 13 * 2)
            background.setColor(if(confirm) gameAssets.paletteL else gameAssets.paletteK)
            addActor(background)
            addActor(label)
            setSize(background.width, background.height)
            label.setPosition(width / 2f - label.prefWidth / 2f, height / 2f)
            background.setPosition(0f, 0f)
            addTouchListener(confirm)
        }

        private fun addTouchListener(confirm: Boolean) {
            addListener(object : InputListener() {
                // Acts on press, not release, and returns true to consume the touch.
                override fun touchDown(event: InputEvent?, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                    perfTimeoutManager.enable()
                    if (confirm) {
                        viewManager.confirmPendingAction()
                        toggle()
                    } else {
                        toggle()
                    }
                    return true
                }
            })
        }
    }
}
