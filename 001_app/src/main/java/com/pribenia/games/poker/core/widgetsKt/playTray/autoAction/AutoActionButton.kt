/*
 * Action button whose colours follow a four-value state and whose touch area is a separate, larger
 * invisible actor. Construction builds the background, icon and label from the config, paints
 * ACTIVE, adds the hit box on top and attaches the press listener. Callers change the look through
 * setEnabled and setSelected, both of which route into applyState. Callers must call resize to
 * size and place the children.
 */
package com.pribenia.games.poker.core.widgetsKt.playTray.autoAction

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.logging.Loggers
import app.perf2.PauseGate
import app.ui5.CompactLabel
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align

class AutoActionButton constructor(
    private val config: AutoActionButton.AutoActionButtonConfig,
    onClickCb: () -> Unit,
    di: DiContainer,
    private val layoutManager: LayoutMetrics=GameDiModule.getLayoutManager2(di),
    private val gameAssets:TableAssets = GameDiModule.getGameAssets2(di)
    ):
    WidgetGroup() {
    private lateinit var hitBox: Actor
    private val actionController: PauseGate
    private val backgroundImage: Image
    private val iconImage: Image
    private val label: CompactLabel
    /**
     * Starts as HIDDEN so that the ACTIVE applied in init is not skipped by the equality check in
     * applyState.
     */
    var state: State = State.HIDDEN
        private set

    private fun createHitBox() {
        hitBox = Actor()
        hitBox.name = "HitBox:$label"
        hitBox.setSize(backgroundImage.width, backgroundImage.height)
        addActor(hitBox)
        hitBox.setOrigin(Align.center)
        hitBox.toFront()
    }

    /**
     * Repaints the three children for the new state. A repeat of the current state returns early.
     * HIDDEN changes no colours but is still recorded.
     */
    private fun applyState(newState: State) {

        if (state == newState) return

            when (newState) {
            State.ACTIVE -> {
                    backgroundImage.setColor(config.backgroundColor)
                    iconImage.setColor(config.iconColor)
                    label.setColor(Color.valueOf("#808080"))
                    }

            State.DISABLED -> {
                    backgroundImage.setColor(Color.valueOf("#d1d1d1"))
                    iconImage.setColor(Color.valueOf("#aaaaaa"))
                    label.setColor(Color.valueOf("#3d425c"))
                    }

            // Selection swaps the configured colours: the background takes the icon colour and the
            // icon takes the background colour.
            State.SELECTED -> {
                    backgroundImage.setColor(config.iconColor)
                    iconImage.setColor(config.backgroundColor)
                    label.setColor(config.iconColor)
                    }

            else -> {}
        }
        state = newState
    }

    /**
     * Only width drives the visuals. The background becomes a width-by-width square, and the icon
     * is scaled by the same ratio. For example, prefWidth 100 and width 50 give a ratio of 0.5, so
     * an 80x60 icon becomes 40x30.
     */
    fun resize(width: Float, height: Float) {
        this.setSize(width, height)
        val circleRatio = width / backgroundImage.prefWidth
        val btnWidth: Float = width
        val btnHeight: Float = width
        backgroundImage.setSize(btnWidth, btnHeight)
        iconImage.setSize(
            iconImage.prefWidth * circleRatio,
            iconImage.prefHeight * circleRatio
        )
        // The hit box is 1.5 times the background and centred on the same point, raised by the
        // dealer button size like the images. Touches just outside the drawn button still land.
        hitBox.setSize(backgroundImage.width * 1.5f, backgroundImage.height * 1.5f)

        hitBox.setPosition((this.width /2),
                                          (this.height/2             )
            + layoutManager.getDealerButtonSize(), Align.center)

        backgroundImage.setPosition((this.width /2),
                                                    (this.height/2             )
            + layoutManager.getDealerButtonSize(), Align.center)

        iconImage.setPosition((this.width /2 ),
                                                  (this.height/2             )
            + layoutManager.getDealerButtonSize(), Align.center)

        // The label is centred horizontally along the bottom edge, below the raised images.
        label.setPosition(
         (width - label.prefWidth) / 2, 0f
        )
    }

    /**
     * Enabling only leaves DISABLED, so a SELECTED button stays selected. Disabling always
     * applies, even over SELECTED.
     */
    fun setEnabled(isEnabled: Boolean) {
        if (isEnabled && state == State.DISABLED) {
            applyState(State.ACTIVE)
        } else if (!isEnabled) {
            applyState(State.DISABLED)
        }
    }

    /**
     * A disabled button cannot be selected. Deselecting only turns SELECTED back into ACTIVE.
     */
    fun setSelected(isSelected: Boolean) {
        if (isSelected && state != State.DISABLED) {
            applyState(State.SELECTED)
        } else if (!isSelected && state == State.SELECTED) {
            applyState(State.ACTIVE)
        }
    }

    enum class State {
        HIDDEN, ACTIVE, DISABLED, SELECTED
    }

    init {
        actionController = GameDiModule.getPerfTimeoutManager2(di)
        // Children must exist before applyState paints them and before createHitBox, which reads
        // the background size and uses the label in its name.
        backgroundImage = Image(config.backgroundDrawable)
        iconImage = Image(config.iconDrawable)
        label = CompactLabel(config.labelText, this.gameAssets.createLabelStyle(true, layoutManager.getDealerButtonSize()))
        applyState(State.ACTIVE)
        addActor(backgroundImage)
        addActor(iconImage)
        addActor(label)
        createHitBox()
        // logs the hit box bounds once the layout has settled
        GameDiModule.getScheduler2(di).schedule({ GameDiModule.logActor(Loggers.defaultLogger,hitBox,"TouchBox$label") }, 2f)
        hitBox.addListener(object : InputListener() {

            override fun touchDown(
                event: InputEvent,
                x: Float,
                y: Float,
                pointer: Int,
                button: Int
            ): Boolean {
                // State is not checked here, so the callback also runs while DISABLED. The pause
                // gate is enabled before the callback.
                actionController.enable()
                Gdx.app.log("Poker", "action button clicked")
                onClickCb()
                return true
            }
        })
    }

    /**
     * Drawables and label text are read once at construction, while both colours are read again on
     * every state change. Every field except the label text defaults to null.
     */
    class AutoActionButtonConfig {
        var backgroundDrawable: TextureRegionDrawable? = null
        var labelText: String = ""
        var backgroundColor: Color? = null
        var iconDrawable: TextureRegionDrawable? = null
        var iconColor: Color? = null
    }
}
