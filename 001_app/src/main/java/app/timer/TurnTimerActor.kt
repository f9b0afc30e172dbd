/*
 * A scene2d actor that draws a turn timer as a background sprite plus a bar whose width is the
 * fraction of the turn still left. TurnIndicator updates set the durations and whether it is this
 * player's turn, and status updates set the player and table state. Both kinds of update recompute
 * whether the clock runs. Each frame, act counts the remaining time down while the clock runs, and
 * draw sizes and tints the bar from that state.
 */
package app.timer

import app.scene.support.toTintedDrawable

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.multiplay.cf.TableStatus
import app.scene.support.fromRgb888
import zennolor.TurnIndicator
import zennolor.TurnIndicatorListener

class TurnTimerActor(private val style: TimerStyle) : Actor(), TurnIndicatorListener {
    class TimerStyle {
        private val timerRegion = DefaultAtlas.atlas.findRegion("MTG/timer")

        val warningTint = fromRgb888(0xFFDD4C62.toInt())
        val normalTint = Color(1f, 1f, 1f, 1f)

        val spriteDrawable: SpriteDrawable = toTintedDrawable(timerRegion, 0xFFFFFF, 0f)
        val ninePatchDrawable: NinePatchDrawable =
            NinePatchDrawable(
                NinePatch(
                    timerRegion,
                    1, 1, 0, 1
                )
            )
    }

    private var timerRunning = false

    /**
     * Both values are in seconds and come from the latest TurnIndicator; act lowers remainingTime.
     */
    private var totalDuration = 0f
    private var remainingTime = 0f
    private var turnActive = false
    private var playerStatus = PlayerStatus.UNKNOWN
    private var tableStatus = TableStatus.NEW_ROUND_INITIALIZATION

    private fun refreshTimerRunning() {
        timerRunning =
            // Runs only while the round is ongoing, the player is playing, it is their turn and time remains
            tableStatus == TableStatus.ONGOING_ROUND && playerStatus == PlayerStatus.PLAYING && turnActive && remainingTime > 0f
    }

    override fun onDataChanged(data: TurnIndicator) {
        // Throws IllegalArgumentException if the remaining time exceeds the total, so the drawn
        // fraction starts at 1 or less.
        require(data.totalTurnTime >= data.remainingTurnTime)

        totalDuration = data.totalTurnTime
        remainingTime = data.remainingTurnTime
        turnActive = data.turnConfig.isSelfTurn()

        refreshTimerRunning()
    }

    override fun act(delta: Float) {
        if (timerRunning) {
            // The remaining time can drop below zero by up to one frame's delta before the clock
            // stops.
            remainingTime -= delta
        }

        if (remainingTime <= 0) {
            // Doesn't change "turnActive"
            timerRunning = false
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        style.spriteDrawable.draw(batch, x, y, width, height)

        // For example, 0.5 seconds left of 60 gives about 0.0083, so only the background sprite is
        // drawn.
        if ((remainingTime / totalDuration) < 0.01f) {
            // Skip the bar when almost no time is left
            return
        }

        if (timerRunning) {
            // The warning tint applies under 6 seconds; for example, 30 of 60 seconds left draws a
            // half-width bar.
            style.ninePatchDrawable
                .tint(if (remainingTime < 6f) style.warningTint else style.normalTint)
                .draw(
                    batch,
                    x,
                    y,
                    (remainingTime / totalDuration) * width,
                    height,
                )
        }
    }

    override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {
        this.playerStatus = playerStatus
        this.tableStatus = tableStatus

        refreshTimerRunning()
    }
}
