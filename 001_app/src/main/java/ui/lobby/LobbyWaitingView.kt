/*
 * A 44×44 waiting indicator: a spinner turns inside a grey circle with an outline, a title sits
 * below it, and a subtitle sits on a dimmed panel. The child images and labels are never added as
 * actors, so act and draw call each one by hand. That is why their order in draw sets what is
 * drawn on top. onEvent hides the whole view whatever event arrives.
 */
package ui.lobby

import app.assets.GameAssets
import app.di.DiContainer
import app.events2.GameEvent2
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import rummy.ui.util.computeWidthForHeight
import rummy.ui.util.updateActor
import ui.actor.LayoutActor
import widgets.MegaLabel

class LobbyWaitingView(di: DiContainer) : LayoutActor(di) {
    private val resources: GameAssets = di.resolve(GameAssets::class.java)
    private val glow = Image(resources.loaderOutline)
    private val background = Image(resources.circle)
    private val spinner = Image(resources.loadingSpinner)

    private val titleLabel = MegaLabel("Waiting", resources.createFontStyle(FontSize.H6))
    private val subtitleLabel =
        MegaLabel("Waiting for other players to join", resources.createFontStyle(FontSize.H5))
    private val panelBackground = NinePatchDrawable(resources.ninePatchToast)

    /**
     * Every part is centred with this same vertical shift, which keeps the stack lined up around
     * the circle.
     */
    private val layoutOffset = 50f
    private val dotCount = 3
    private var dimColor = Color(0f, 0f, 0f, 0.6f)
    private val panelWidth = 230f
    private val panelHeight = 25f

    init {
        // The size must be set first, because every position and child size below comes from width
        // and height.
        setSize(44f, 44f)

        centerActor(this, 0f, layoutOffset)

        background.setSize(width, height)
        background.setColor(0.4f, 0.4f, 0.4f, 1f)
        // The outline is 3 larger than the circle so that it shows around its rim once both are
        // centred.
        glow.setSize(width + 3, height + 3)

        // The spinner is half the circle's height, and its width keeps the texture's proportions.
        // Its centred origin makes it turn in place.
        spinner.setSize(
            computeWidthForHeight(resources.loadingSpinner, height / 2f),
            height / 2f
        )
        spinner.setOrigin(Align.center)

        centerActor(glow, 0f, layoutOffset)
        centerActor(background, 0f, layoutOffset)
        centerActor(spinner, 0f, layoutOffset)

        titleLabel.setAlignment(Align.center)
        subtitleLabel.setAlignment(Align.center)

        // The title sits below the circle by half its height plus the H6 font size.
        centerActor(
            titleLabel,
            0f,
            layoutOffset - height / 2f - FontSize.H6.size
        )

        centerActor(
            subtitleLabel,
            0f,
            layoutOffset - 70f
        )

        publish(StateEvent.ForceStart, StateEvent.GameStart)
    }

    override fun act(delta: Float) {
        super.act(delta)

        glow.act(delta)
        background.act(delta)
        spinner.act(delta)
        titleLabel.act(delta)
        subtitleLabel.act(delta)

        // 2 degrees every frame, whatever delta is, so the turning speed follows the frame rate.
        spinner.rotation += 2
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        updateActor("lobby", parentAlpha)
        super.draw(batch, parentAlpha)

        glow.draw(batch, parentAlpha)
        background.draw(batch, parentAlpha)
        spinner.draw(batch, parentAlpha)

        titleLabel.draw(batch!!, parentAlpha)

        // The dim panel is drawn after the title but before the subtitle so that the subtitle text
        // lies on top of it. It is 230×25, centred across the view and on the subtitle's y. The
        // colour is reset to white afterwards so later draws are not darkened.
        batch.setColor(dimColor)
        panelBackground.draw(
            batch,
            x + width / 2f - panelWidth / 2f,
            subtitleLabel.y - panelHeight / 2f,
            originX,
            originY,
            panelWidth,
            panelHeight,
            scaleX,
            scaleY,
            rotation
        )
        batch.setColor(1f, 1f, 1f, 1f)

        subtitleLabel.draw(batch, parentAlpha)
    }

    override fun onEvent(event: GameEvent2) {
        isVisible = false
    }
}
