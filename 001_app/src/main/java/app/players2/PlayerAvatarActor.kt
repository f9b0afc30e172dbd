/*
 * Draws a player's seat avatar: an image fetched by player id and painted through a mask shader,
 * with a timer overlay and a tick icon layered on it. Each act call re-lays the three images onto
 * the owner's current bounds and advances them. Draw paints the fetched image first, then the
 * overlay while the timer is shown, easing its tint toward a warning or safe color depending on
 * how much move time remains. Sizes are taken from the owner's height once, at construction, and
 * are not updated later.
 */
package app.players2

import app.assets.GameAssets
import app.images.ImageCache
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.ui.Image
import fx.mask.MaskedTextureShader
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor
import ui.actor.SceneComponent
import ui.player.PlayerSeat
import widgets.FetchedImage

class PlayerAvatarActor(
    private val owner: LayoutActor,
    private val timer: PlayerSeat.TimerValues,
    private var maskShader: MaskedTextureShader
) : SceneComponent() {

    private val theme = owner.dependency<GameAssets>()

    private var timerVisible = false
    private var lowTimeVisible = false
    private var borderVisible = false

    private var safeColor: Color = GdxUtils.copyColor(theme.getColorGrey())
    private var warningColor: Color = GdxUtils.copyColor(theme.getColorPrimary())
    private var dimColor: Color = GdxUtils.copyColor(theme.getColorTertiary())

    private var avatarImage = Image(theme.tick)
    private var timerImage = Image(theme.overlay)
    private var nameLabel = FetchedImage(theme.placeHolder).apply {
        imageFetcher = owner.dependency<ImageCache>()
        setFlipped(false)
        painter = maskShader
    }

    init {
        // The overlay and fetched image span the owner's full height, while the tick gets a third
        // of it.
        timerImage.setSize(GdxUtils.computeWidthForHeight(theme.overlay, owner.height), owner.height)
        nameLabel.setSize(GdxUtils.computeWidthForHeight(theme.placeHolder, owner.height), owner.height)
        avatarImage.setSize(
            GdxUtils.computeWidthForHeight(theme.tick, owner.height / 3f),
            owner.height / 3f,
        )
        // Both timer colors get half alpha, so blending the overlay toward either one also fades
        // it to half transparency.
        safeColor.a = 0.5f
        warningColor.a = 0.5f
    }

    private fun layoutChildren() {
        // Centres the tick in the owner's bounds: an owner at x 100 with width 90 and a 30-wide
        // tick places it at x 130.
        avatarImage.setPosition(
            owner.x + (owner.width - avatarImage.width) / 2f,
            owner.y + (owner.height - avatarImage.height) / 2f,
        )

        nameLabel.setPosition(owner.x, owner.y)
        timerImage.setPosition(owner.x, owner.y)
    }

    private fun updateTimerColor() {
        // Example: 12 of 30 seconds left gives 0.4, below 0.6, so the warning color is chosen.
        // Each call moves the tint 10% of the remaining way, so the change spreads over several
        // frames instead of snapping.
        if ((timer.timeLeft / timer.timePerMove).toDouble() < 0.6) {
            timerImage.color.lerp(warningColor, 0.1f)
        } else {
            timerImage.color.lerp(safeColor, 0.1f)
        }
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        batch ?: return

        nameLabel.draw(batch, parentAlpha)

        if (timerVisible) {
            updateTimerColor()
            timerImage.draw(batch, parentAlpha)
        }

        if (borderVisible) {
            timerImage.draw(batch, parentAlpha)
            avatarImage.draw(batch, parentAlpha)
        }

        if (lowTimeVisible) {
            timerImage.draw(batch, parentAlpha)
        }
    }

    override fun act(delta: Float) {
        layoutChildren()
        avatarImage.act(delta)
        nameLabel.act(delta)
        timerImage.act(delta)
    }

    fun setPlayerId(pid: String) {
        // An empty id leaves the currently fetched image in place.
        if (pid.isEmpty()) return
        nameLabel.setPath(pid)
    }

    fun setTimerVisible(value: Boolean) {
        timerVisible = value
    }
}
