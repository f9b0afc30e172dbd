/*
 * Draws the text around a player seat: the remaining move time centred on the owner, the player
 * name below it, and Dropped and Finished status labels further down. Every act call re-positions
 * the labels from the owner's bounds and refreshes the timer text from the shared timer values.
 * When the owner has a parent, the positions are also shifted by the parent's position. Draw then
 * paints whichever labels are flagged visible, always finishing with the name.
 */
package app.players2

import app.assets.GameAssets
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import ui.player.PlayerSeat
import widgets.MegaLabel

class PlayerInfoActor(
    private val owner: LayoutActor,
    playerName: String,
    private val timer: PlayerSeat.TimerValues,
) : SceneComponent() {

    private val theme = owner.dependency<GameAssets>()
    /**
     * Height of the H6 font size, used to push the name and status labels below the owner's bottom
     * edge.
     */
    private val offset = FontSize.H6.size
    /**
     * Negative, so larger multiples move labels further down: the name sits one step (-5) below,
     * the status labels four steps (-20).
     */
    private val spacing = -5f

    private var timerVisible = false
    private var droppedVisible = false
    private var finishedVisible = false

    private val timerLabel =
        MegaLabel(
            "0",
            theme.createFontStyle(
                FontSize.H1,
                true,
            ),
        )

    private val nameLabel =
        MegaLabel(
            playerName,
            theme.createFontStyle(
                FontSize.H7,
            ),
        )

    private val droppedLabel =
        MegaLabel(
            "Dropped",
            theme.createFontStyle(
                FontSize.H7,
                true,
                theme.getColorPrimary(),
            ),
        )

    private val finishedLabel =
        MegaLabel(
            "Finished",
            theme.createFontStyle(
                FontSize.H7,
                true,
                theme.getColorTertiary(),
            ),
        )

    init {
        timerLabel.setAlignment(Align.center)
        nameLabel.setAlignment(Align.center)
        finishedLabel.setAlignment(Align.center)
        droppedLabel.setAlignment(Align.center)
    }

    private fun layoutLabels() {
        // make all items align center
        timerLabel.setPosition(owner.x + owner.width / 2f, owner.y + owner.height / 2f)

        // Example: with owner.y 200 and an offset of 20, the name lands at 200 - 10 - 5 = 185 and
        // the status labels at 170.
        nameLabel.setPosition(owner.x + owner.width / 2f, owner.y - offset / 2f + spacing)

        finishedLabel.setPosition(
            owner.x + owner.width / 2f,
            owner.y - offset / 2f + spacing * 4f,
        )

        // Dropped and Finished share one position, so they overlap if both are shown.
        droppedLabel.setPosition(
            owner.x + owner.width / 2f,
            owner.y - offset / 2f + spacing * 4f,
        )

        if (owner.hasParent()) offsetToParent()
    }

    /**
     * Adds only the immediate parent's x and y; offsets of ancestors above it are not included.
     */
    private fun offsetToParent() {
        timerLabel.run { x += owner.parent.x; y += owner.parent.y }
        nameLabel.run { x += owner.parent.x; y += owner.parent.y }
        finishedLabel.run { x += owner.parent.x; y += owner.parent.y }
        droppedLabel.run { x += owner.parent.x; y += owner.parent.y }
    }

    override fun draw(
        batch: Batch?,
        parentAlpha: Float,
    ) {
        if (timerVisible) {
            // The non-null assertion throws if draw is called with a null batch.
            timerLabel.draw(batch!!, parentAlpha)
        }

        if (droppedVisible) {
            droppedLabel.draw(batch!!, parentAlpha)
        }

        if (finishedVisible) {
            finishedLabel.draw(batch!!, parentAlpha)
        }

        nameLabel.draw(batch!!, parentAlpha)
    }

    override fun act(delta: Float) {
        layoutLabels()
        updateTimerText()

        timerLabel.act(delta)
        nameLabel.act(delta)
        finishedLabel.act(delta)
    }

    private fun updateTimerText() {
        // Rounds up, so 4.2 seconds left shows "5" and the text reads "0" only once no time
        // remains.
        timerLabel.setText(Math.ceil(timer.timeLeft.toDouble()).toInt().toString())
    }

    fun setTimerVisible(value: Boolean) {
        timerVisible = value
    }
}
