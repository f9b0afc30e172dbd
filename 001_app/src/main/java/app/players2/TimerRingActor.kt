/*
 * Draws a progress ring around the owner showing the fraction of move time left. The ring is
 * re-positioned every frame. While it is visible, each act call recomputes that fraction from the
 * shared timer values, picks the arc color and sets the arc progress. Draw paints it only while
 * visible.
 */
package app.players2

import app.assets.GameAssets
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import ui.arc.ArcProgressWidget
import ui.player.PlayerSeat

class TimerRingActor(
    private val owner: LayoutActor,
    private val timer: PlayerSeat.TimerValues,
    polyBatch: PolygonSpriteBatch,
) : SceneComponent() {

    private val theme = owner.dependency<GameAssets>()
    private val padding = 6

    private var ringVisible = false

    private val lowColor: Color = theme.getColorPrimary()
    private val normalColor: Color = theme.getColorSecondary()

    private var timeFraction = 0f

    private val ring = ArcProgressWidget(theme.timerOutline, polyBatch)

    init {
        // The ring is 6 units larger than the owner. layoutRing shifts it back by 3, so it extends
        // 3 units beyond each edge.
        ring.setSize(owner.width + padding, owner.height + padding)
    }

    private fun updateRing(timeFractLeft: Float) {
        // Example: a fraction of 0.5 is below 0.6, so the arc uses the primary color; 0.8 uses the
        // secondary.
        ring.setArcColor(
            if (timeFractLeft < 0.6f) lowColor else normalColor,
        )

        ring.setProgress(timeFractLeft)
    }

    private fun updateTimer(delta: Float) {
        // With 15 of 30 seconds left, the fraction is 0.5, which becomes the arc's progress value.
        timeFraction = timer.timeLeft / timer.timePerMove
        updateRing(timeFraction)
    }

    override fun draw(
        batch: Batch?,
        parentAlpha: Float,
    ) {
        if (ringVisible) ring.draw(batch, parentAlpha)
    }

    override fun act(delta: Float) {
        layoutRing()

        if (ringVisible) {
            updateTimer(delta)
            ring.act(delta)
        }
    }

    private fun layoutRing() {
        ring.setPosition(
            owner.x - padding / 2f,
            owner.y - padding / 2f,
        )
    }

    fun setRingVisible(value: Boolean) {
        ringVisible = value
    }
}
