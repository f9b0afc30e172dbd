/*
 * Shows one participant's video in a dimmed full-screen overlay with a centered panel that holds
 * the name, mic and cam buttons and a warning shown when both are muted. The caller calls
 * setParticipant to bind a participant, which creates the tile if needed and fades the popup in,
 * and calls setState to push audio and video state. That state goes to the tracker, whose change
 * callback refreshes the icons, the tile and the warning. Button clicks only report the current
 * state to the StateListener, and audio levels pass on to the registered listeners, which include
 * each tile that was created.
 */
package app.call.overlay

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader
import app.logging.GameLogger
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.scene.support.onClick
import app.scene.support.setSize
import ui.common.AvStateTracker
import ui.common.DelegatingLevelListener
import ui.common.LevelListener
import widgets.ClipImage
import widgets.MegaLabel

/**
 * A modal-like overlay that displays a participant video and state controls.
 *
 * The popup renders a large [VideoTile], a close affordance, and simple audio/video toggle
 * buttons for a single participant. Audio level changes are forwarded to registered listeners.
 *
 * Layout sizing and placement are computed from [Layout] and driven by theme-defined
 * visual assets from a [PopupStyle].
 */
class CallPopup(
    private val style: PopupStyle, // UI resources for icons, fonts and backgrounds.
    private val cb: StateListener, // Callback for state changes (audio/video) initiated by the popup.
    private val findNameCb: (String) -> String, // Resolves a display name from a participant id.
    private val createUgcWidget: (String) -> VideoTile, // Factory to create a configured tile for a pid.
    log: GameLogger // Logger for debugging and diagnostics.
) : WidgetGroup(), LevelListener {
    /**
     * Can be changed only by setParticipant; it is the id passed to the toggle callbacks.
     */
    var pid: String = ""
        private set
    private val layoutSpec = Layout()
    private val background = ClipImage(style.roundedBackground)
    /**
     * The click sends the state as it is now and changes nothing here; the icon changes only after
     * setState reports a new state.
     */
    private val audioButton = ClipImage().also {
        it.onClick {
            cb.onAudioToggle(pid, audioState)
        }
    }
    private val videoButton = ClipImage().also {
        it.onClick {
            cb.onVideoToggle(pid, videoState)
        }
    }
    private val closeButton = ClipImage(style.closeIcon).also {
        it.onClick {
            hide()
        }
    }
    /**
     * True while the warning shows, so positionActors gives the background the taller height that
     * fits the warning text.
     */
    private var expanded = false
    private val micLabel = MegaLabel("Mic", style.subtitleStyle).apply { setAlignment(Align.center) }
    private val camLabel = MegaLabel("Cam", style.subtitleStyle).apply { setAlignment(Align.center) }
    private val nameLabel = MegaLabel("Name", style.nameStyle).apply { setAlignment(Align.center) }
    /**
     * Wraps within its 240-wide rect so the long warning sentence fits in two lines of its 28-high
     * box.
     */
    private val warningLabel = MegaLabel("WARN", style.warningStyle).apply {
        setAlignment(Align.center)
        setWrap(true)
    }
    /**
     * Covers the whole popup behind the panel; a click on this dimmed area closes the popup, just
     * as the close icon does.
     */
    private val overlay = ClipImage(style.background).apply {
        setFillParent(true)
    }.apply { onClick { hide() } }
    /**
     * Its layout override re-places every child whenever the panel is laid out again.
     */
    private val panel = object : WidgetGroup(background, closeButton, audioButton, videoButton, micLabel, camLabel, nameLabel, warningLabel) {
        override fun layout() {
            positionActors()
        }
    }
    lateinit var userImg: VideoTile // Primary participant video tile shown in the popup.
    private val stateHolder = AvStateTracker("POPUP", log) // Holds the audio and video state.
    private val listeners = DelegatingLevelListener() // Forwards level changes to registered listeners.

    /**
     * The overlay is added before the panel, so the panel is drawn on top of it.
     */
    init {
        addActor(overlay)
        addActor(panel)
        setFillParent(true)
        stateHolder.onChange = ::updateView
        // Runs updateView once so the icons and warning match the tracker's starting state; no
        // tile exists yet, which is why updateView checks userImg.
        onChange()
    }

    /**
     * userImg must already be set by setParticipant before a layout pass reaches here.
     */
    private fun positionActors() {
        // Sizes the actor and places it relative to the panel's top center.
        val place: (Actor, Layout.Rect) -> Unit = { actor, rect ->
            actor.setSize(rect.size)
            actor.setPosition(panel.width / 2f + rect.pos.x, panel.height + rect.pos.y, rect.align)
        }
        // Each rect's pos is an offset from the panel's top center, for example the tile's bottom
        // center lands at (170, 172) in the 340x212 panel, so it reaches 120 above the panel's
        // top.
        place(userImg, layoutSpec.userImgRect)
        place(nameLabel, layoutSpec.nameRect)
        place(closeButton, layoutSpec.closeRect)
        place(audioButton, layoutSpec.audioRect)
        place(videoButton, layoutSpec.videoRect)
        place(micLabel, layoutSpec.micRect)
        place(camLabel, layoutSpec.camRect)
        place(warningLabel, layoutSpec.warningRect)

        // The background is 168 high without the warning and 212 with it; the warning rect spans
        // 164 to 192 below the top, so only the taller height holds it.
        background.setSize(panel.width, if (expanded) layoutSpec.expandedHeight else layoutSpec.collapsedHeight)
        background.setPosition(panel.width / 2f, panel.height, Align.top)
    }

    private fun updateWarningText(name: String) {
        nameLabel.setText(name)
        warningLabel.setText("You turned off $name's mic and cam. You may Unmute if you want to listen them.")
    }

    /**
     * invalidate makes the next layout pass run positionActors again, so the background height
     * follows this flag.
     */
    private fun setWarningVisible(show: Boolean) {
        expanded = show
        warningLabel.isVisible = show
        invalidate()
    }

    /**
     * States are compared as strings: "ON" and "MUTED" each get their own icon, and any other
     * value gets the off icon.
     */
    private fun updateView() {
        audioButton.drawable = when (audioState) {
            "ON" -> style.micOnIcon
            "MUTED" -> style.micBlockedIcon
            else -> style.micOffIcon
        }
        videoButton.drawable = when (videoState) {
            "ON" -> style.camOnIcon
            "MUTED" -> style.camBlockedIcon
            else -> style.camOffIcon
        }

        if (::userImg.isInitialized) {
            userImg.setState(audioState, videoState)
        }

        // The warning shows only when both audio and video are "MUTED"; one muted channel alone
        // hides it.
        setWarningVisible(audioState == "MUTED" && videoState == "MUTED")
    }


    /**
     * Fades out over 0.1 s, then hides, so the popup stops drawing and stops taking clicks once
     * the fade ends.
     */
    private fun hide() {
        addAction(Actions.sequence(
            Actions.fadeOut(0.1f),
            Actions.visible(false)
        ))
    }

    /**
     * Shows the popup for the given participant, creating its video tile when the participant changes.
     */
    fun setParticipant(pid: String) {
        // A tile is made only when the id changes; calling again with the same id keeps the tile
        // and just refreshes the texts and shows the popup.
        if (pid != this.pid) {
            this.pid = pid
            if (::userImg.isInitialized) {
                panel.removeActor(userImg)
            }
            userImg = createUgcWidget(pid)
            // Registers the new tile so audio levels sent to the popup reach it.
            addListener(userImg)
            panel.addActor(userImg)
        }

        updateWarningText(findNameCb(pid))
        // Turns visibility on before the fade so the fade-in can be seen.
        addAction(Actions.sequence(Actions.visible(true), Actions.fadeIn(0.1f)))
    }

    override fun layout() {
        super.layout()

        panel.setSize(340f, 212f)
        // The panel's top sits 170 below the popup's top (160 + 50 - 40), and the tile rises 120
        // above the panel, which leaves a 50 margin above the tile.
        panel.setPosition(
            width / 2f,
            height - (layoutSpec.userImgRect.size.y + 50f + layoutSpec.userImgRect.pos.y),
            Align.top)
        positionActors()
    }

    private class Layout {
        val userImgRect: Rect = Rect(0f, -40f, 120f, 160f, Align.bottom)
        val nameRect: Rect = Rect(0f, -56f, 308f, 14f, Align.top)
        val warningRect: Rect = Rect(0f, -164f, 240f, 28f, Align.top)
        val audioRect: Rect = Rect(-30f, -90f, 40f, 40f, Align.topRight)
        val micRect: Rect = Rect(-10f, -138f, 80f, 10f, Align.topRight)
        val videoRect: Rect = Rect(30f, -90f, 40f, 40f, Align.topLeft)
        val camRect: Rect = Rect(10f, -138f, 80f, 10f, Align.topLeft)
        /**
         * Puts the close icon's top-left at 135 right of center, so its 14-wide box ends 149 right
         * of center, inside the 170 half width.
         */
        val closeRect: Rect = Rect(135f, -21f, 14f, 14f, Align.topLeft)
        val collapsedHeight: Float = 168f
        val expandedHeight: Float = 212f

        class Rect(val pos: Vector2, val size: Vector2, val align: Int) {
            constructor(px: Float, py: Float, w: Float, h: Float, align: Int) : this(Vector2(px, py), Vector2(w, h), align)
        }
    }

    /**
     * Builds every drawable and font style at construction from the shared atlas and default
     * assets; the background tint is drawn at 0.95 alpha.
     */
    class PopupStyle(loader: AssetLoader) {
        private val atlas = DefaultAtlas.atlas
        val background: Drawable = DefaultAsset.SQUARE.tintedDrawable(0x16192C.fromRgb888(0.95f))
        val roundedBackground: Drawable = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable()
        val closeIcon: Drawable = loadSprite("AV/Close")

        val micOnIcon: Drawable = loadSprite("AV/MicOn")
        val micOffIcon: Drawable = loadSprite("AV/MicOff")
        val micBlockedIcon: Drawable = loadSprite("AV/MicBlocked")
        val camOnIcon: Drawable = loadSprite("AV/CamOn")
        val camOffIcon: Drawable = loadSprite("AV/CamOff")
        val camBlockedIcon: Drawable = loadSprite("AV/CamBlocked")

        val nameStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 12, 0x000000.fromRgb888())
        val subtitleStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 10, 0x000000.fromRgb888(0.6f))
        val warningStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 10, 0xDF3F57.fromRgb888())
        private fun loadSprite(name: String): SpriteDrawable = SpriteDrawable(atlas.createSprite(name))
    }

    /**
     * Both methods receive the participant id and the state it had when the button was clicked.
     */
    interface StateListener {
        fun onVideoToggle(pid: String, currState: String)
        fun onAudioToggle(pid: String, currState: String)
    }

    /**
     * Reads and replaces the tracker's change callback, the one set to updateView in init.
     */
    var onChange: () -> Unit
        get() = stateHolder.onChange
        set(value) {
            stateHolder.onChange = value
        }
    val audioState: String
        get() = stateHolder.audioState2
    val videoState: String
        get() = stateHolder.videoState2

    fun addListener(listener: LevelListener) {
        listeners.addListener(listener)
    }

    fun setState(audioState: String, videoState: String) {
        stateHolder.setState(audioState, videoState)
    }

    /**
     * Forwards to every registered listener, including each tile added by setParticipant.
     */
    override fun onLevelChanged(level: Float) = listeners.onLevelChanged(level)
}
