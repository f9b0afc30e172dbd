/*
 * Shows the latest ping as an "N ms" label over a rounded background, with colour chosen by ping
 * quality. The widget starts invisible. onPingData stores a new target and resets the animation
 * clock. act() then moves the displayed number toward the target for 0.4 s, copying the label's
 * actor colour into its font while actions run. toggleGray swaps the coloured background for a
 * gray one and back. Every table event other than ping data is forwarded to hudDelegate.
 */
package app.hud

import app.asset.AssetLoader
import app.multiplay.NoOpTableListener
import app.multiplay.TableEventListener
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import app.scene.support.blinkAction
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.support.multiplay.cf.HUDModel
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.cf.PingModel
import com.pribenia.games.support.multiplay.cf.TableStatus
import widgets.ClipImage
import widgets.MegaLabel
import kotlin.math.abs

class PingIndicatorWidget(private val style: PingIndicatorStyle) : WidgetGroup(), TableEventListener {
    class PingIndicatorStyle(loader: AssetLoader) {
        private var backgroundDrawable = DefaultAsset.CIRCLE_INNER_2PX.tintedDrawable(ColorUtils.fromRgb888(0xffffff, 0f))
        var labelStyle = FontStyleFactory.createStyle(DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont, 10, ColorUtils.fromRgb888(0xffffff, 1f))
            private set
    }

    private val hudDelegate = NoOpTableListener()

    /**
     * Starting above the 0.4 s window means no count-up runs before the first ping arrives.
     */
    private var animationTime = 1f
    /**
     * Zero means no reading yet, which disables the small-change filter in onPingData.
     */
    private var lastPing = 0f
    /**
     * True while the gray background is the one shown.
     */
    private var hidden = false

    private var background =
            ClipImage(DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(ColorUtils.fromRgb888(0, 0.4f))).apply {
                isTransform = false
                setSize(57f, 32f)
            }

    private var grayBackground =
            ClipImage(DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(Color.GRAY)).apply {
                isTransform = false
                setSize(57f, 32f)
            }

    /**
     * act() parses this text by dropping its last three characters, so the label must always read
     * "<number> ms".
     */
    private val pingLabel = MegaLabel("0 ms", style.labelStyle).apply {
        setFillParent(true)
        setAlignment(Align.center)
        setWrap(true)
    }

    /**
     * Non-null once any ping arrived; act() uses it to decide whether to copy the actor colour
     * into the font colour.
     */
    private var pulseAction: Action? = null

    private fun blinkSequence() = Actions.sequence(
            Actions.delay(0.3f),
            Actions.fadeOut(0.1f),
            Actions.delay(0.1f),
            Actions.fadeIn(0.1f, Interpolation.sine)
    )

    /**
     * Exhaustive over the three quality levels, so every reading gets a colour.
     */
    private fun pingColor(pingData: PingModel): Color = when (pingData.pingIndicator) {
        PingIndicator.GOOD -> Color.valueOf("#3CC5A2")
        PingIndicator.OK -> Color.valueOf("#FEC500")
        PingIndicator.BAD -> Color.valueOf("#DF3F57")
    }

    init {
        setSize(57f, 32f)

        addContent()

        isTransform = false

        isVisible = false

    }

    fun addContent() {
        addActor(background)
        background.setFillParent(true)
        addActor(pingLabel)
    }

    fun removeContent() {
        removeActor(pingLabel)
        removeActor(background)
    }

    /**
     * On the first call, the coloured background is swapped for the gray one, and the next call
     * swaps it back. The background goes under the label, so the label draws above it.
     */
    fun toggleGray() {
        if (!hidden) {
            removeContent()
            addActor(grayBackground)
            grayBackground.setPosition(0f, 0f)
            addActor(pingLabel)
        } else {
            removeActor(grayBackground)
            addActorAt(0, background)
        }


        hidden = !hidden

    }

    override fun act(delta: Float) {
        animationTime += delta
        // While the label has actions running, the font colour follows the animated actor colour,
        // giving a pulse between the quality colour and white.
        if (pulseAction != null && pingLabel.hasActions()) {
            pingLabel.style.fontColor.r = pingLabel.color.r
            pingLabel.style.fontColor.g = pingLabel.color.g
            pingLabel.style.fontColor.b = pingLabel.color.b
        }
        // Example: "120 ms" drops " ms" to "120", which parses to 120f.
        var old = pingLabel.text.dropLast(3).toString().toFloat()
        // Each frame re-reads the shown number and adds pace times the total elapsed time.
        // Example: shown 100, target 200, t=0.1 gives pace 250 and shows 125. Next, t=0.2 from 125
        // gives pace 187.5 and shows 162. Updates stop once t passes 0.4.
        if (animationTime <= 0.4f) {
            val diff = lastPing - old
            val pace = diff / 0.4f
            old += pace * animationTime
            pingLabel.setText("${old.toInt()} ms")
        }
        super.act(delta)
    }

    override fun onPingData(pingData: PingModel) {
        // Once a reading is stored, changes under 5 are ignored. Example: last 80, new 83 is
        // dropped, while 85 is accepted.
        if (lastPing > 0f && abs(pingData.pingRate.toFloat() - lastPing) < 5f) return
        val color = pingColor(pingData)
        lastPing = pingData.pingRate.toFloat()
        // Resetting the clock restarts the 0.4 s count-up from the currently displayed number.
        animationTime = 0f
        pingLabel.style.fontColor = color
        addActor(pingLabel)
        pulseAction = blinkAction(
                fadeInTime = 0.1f,
                fadeOutTime = 0.1f,
                blinkCount = 4,
                changeColor = true,
                colorFrom = color,
                colorTo = Color.WHITE)
        pingLabel.addAction(pulseAction)
        // The background fades out after 0.3 s and back in, 0.6 s in total, alongside the label
        // pulse.
        background.addAction(blinkSequence())
    }

    /**
     * Each remaining listener callback is passed through unchanged to hudDelegate.
     */
    override fun onTablePlayersUpdated(tablePlayers: Map<String, PlayerStatus>) {
        hudDelegate.onTablePlayersUpdated(tablePlayers)
    }

    override fun onTableStatusChanged(newStatus: TableStatus) {
        hudDelegate.onTableStatusChanged(newStatus)
    }

    override fun onConnectionChanged(connected: Boolean) {
        hudDelegate.onConnectionChanged(connected)
    }

    override fun onPlayingChanged(isPlaying: Boolean) {
        hudDelegate.onPlayingChanged(isPlaying)
    }

    override fun onUpdateWaitingPlayers(newList: List<String>) {
        hudDelegate.onUpdateWaitingPlayers(newList)
    }

    override fun onUpdateAlteTixPlayers(newList: List<String>) {
        hudDelegate.onUpdateAlteTixPlayers(newList)
    }

    override fun onHudData(hudData: HUDModel) {
        hudDelegate.onHudData(hudData)
    }

    override fun onGameFreezeReported() {
        hudDelegate.onGameFreezeReported()
    }

    override fun invalidateHierarchy() {
        // Overridden to invalidate only this widget, so layout changes here are not pushed up to
        // the parent groups.
        invalidate()
    }
}
