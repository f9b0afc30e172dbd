/*
 * Shows a banner that fades in and out: draw paints a dark strip centered on the group's position,
 * then the label on top of it. animateVisibility fades the whole group's alpha, and in act the Q
 * key toggles it. setMessage replaces the label text.
 */
package app.pots

import app.core.GameDiModule
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.ui10.ScreenConfig
import app.ui5.CompactLabel
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor

/**
 * Banner showing a centered label over a translucent background strip.
 */
class TooltipBanner(
    di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private var bannerHeight: Float = layoutManager.getPotWidth(),
    private var bannerTextHeight: Float = layoutManager.getPotSpacing(),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameState: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di)
) : WidgetGroup() {

    private val fadeDuration = 0.50f

    /**
     * Assigned by initLabel, which the init block calls.
     */
    private lateinit var label: CompactLabel
    private var visible: Boolean = false


    private fun initLabel() {
        // Apply default height if not provided
        bannerHeight = if (bannerHeight <= 0) layoutManager.getPotWidth() else bannerHeight

        // Create and configure the label
        label = CompactLabel(" ", gameAssets.createLabelStyle(false, bannerTextHeight))
        // Width of the background strip, four times the design height.
        bannerSpacing = ScreenConfig.designHeight * 4f

        // Add label and set up initial appearance
        addActor(label)
        // Starts transparent to match visible being false.
        resetAlpha()
        label.setAlignment(Align.center)
    }

    fun animateVisibility(visibility: Boolean) {
        // Repeated requests for the current state are ignored, so a running fade is not restarted.
        if (visibility == visible) return
        visible = visibility

        if (visibility) {
            // Cancels any fade in progress and sets the start alpha, so each fade runs its full
            // half second from 0 or 1.
            clearActions()
            color.a = 0f
            addAction(Actions.alpha(1f, fadeDuration))
        } else {
            clearActions()
            color.a = 1f
            addAction(Actions.alpha(0f, fadeDuration))
        }
    }

    /**
     * Must stay above the init block, because initializers run in textual order; placed below it,
     * this line would reset the width set by initLabel to zero.
     */
    private var bannerSpacing = 0f

    init {
        initLabel()
    }

    override fun act(delta: Float) {
        super.act(delta)
        if (Gdx.input.isKeyJustPressed(Input.Keys.Q)) animateVisibility(!visible)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        //draw rectangle behind label
        batch.setColor(Color(0f, 0f, 0f, 0.3f * parentAlpha * color.a))
        // Subtracting half the width and half the height centers the strip on x and y.
        batch.draw(gameAssets.squareRegion, x - bannerSpacing / 2f, y - bannerHeight / 2f, bannerSpacing, bannerHeight)

        //draw label
        batch.setColor(1f, 1f, 1f, 1f)
        super.draw(batch, parentAlpha)
    }

    fun resetAlpha() {
        color.a = 0f
    }

    fun setMessage(message:String) {
        label.setPlainText(message)
    }
}
