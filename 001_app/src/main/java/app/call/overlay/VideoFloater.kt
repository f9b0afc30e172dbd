/*
 * Draws a draggable floating bubble that shows the local player's own picture, or their video
 * while the video state is "ON", with a status handle and a MediaDrawer of audio and video
 * buttons. States enter through setAvState into an AvStateTracker whose change callback is
 * refreshState; refreshState pushes them to the drawer and status badge and swaps between the
 * image and the video. Level values are forwarded to the status badge. The isVideoPlaying delegate
 * invalidates the floater on change, and layout then picks the small or large panel. Every move is
 * clamped to the parent and, when not dragging, snapped to its left or right edge.
 */
package app.call.overlay

import analytics.EventLogger
import app.asset.AssetLoader
import app.logging.GameLogger
import app.multiplay.PlayerRegistry
import app.scene.support.getAlignedPosition
import app.scene.support.onClick
import app.scene.support.setAlignedPosition
import app.scene.support.setSize
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Group
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.DragListener
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAsset
import fx.mask.MaskedTextureShader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ui.common.AvStateTracker
import ui.common.DelegatingLevelListener
import ui.common.LevelListener
import widgets.ClipImage

class VideoFloater(
    style: FloaterStyle,
    videoPlayer: (String) -> Drawable,
    imageCreator: ImageFactory,
    playerDb: PlayerRegistry,
    analytics: EventLogger,
    listener: Listener,
    log: GameLogger,
) : WidgetGroup(), LevelListener {

    interface Listener {
        fun onAudioStateChanged(currState: String)
        fun onVideoStateChanged(currState: String)
    }

    /**
     * Each icon is 4 smaller than its panel (40 in 44, 60 in 64), leaving a 2 pixel rim of
     * background around the picture; handle is the status badge size.
     */
    private class Sizes {
        val smallIcon = Vector2(40f, 40f)
        val largeIcon = Vector2(60f, 60f)

        val smallPanel = Vector2(44f, 44f)
        val largePanel = Vector2(64f, 64f)

        val handle = Vector2(18f, 18f)
    }

    private val floaterSizes = Sizes()

    /**
     * Invalidates only on a real change, so repeated equal states do not force a relayout, while a
     * switch makes layout swap between the small and large panel.
     */
    private class VisibilityProperty(
        initialValue: Boolean,
        private val owner: VideoFloater,
    ) : ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue != newValue) owner.invalidate()
        }
    }

    /**
     * Drawer button clicks go out to the outer Listener unchanged; closing the drawer reruns the
     * margin update and edge snap, since the margin depends on whether the drawer is hidden.
     */
    private class DrawerBridge(
        private val listener: Listener,
        private val floater: VideoFloater,
    ) : MediaDrawer.DrawerListener {
        override fun audioButtonClicked(currState: String) = listener.onAudioStateChanged(currState)
        override fun videoButtonClicked(currState: String) = listener.onVideoStateChanged(currState)
        override fun onDrawerClosed() {
            floater.onAvStateChanged()
        }
    }

    companion object
    private val stateMachine = AvStateTracker("FLOATER", log)
    private val listeners = DelegatingLevelListener()

    /**
     * How far the floater may hang past the parent's side edges; a left snap puts x at -10, and
     * updateEdgeMargin drops it to 0 while the video shows or the drawer is open.
     */
    private var edgeMargin: Float = 10f

    private var isVideoPlaying: Boolean by VisibilityProperty(false, this)

    private val imageView = imageCreator.createImageView(playerDb.getSelfPid(), style.maskShader)
    /**
     * createVideoView needs the drawable's region, so the drawable returned for the own pid is
     * cast to TextureRegionDrawable.
     */
    private val videoView = imageCreator.createVideoView(videoPlayer(playerDb.getSelfPid()) as TextureRegionDrawable, style.maskShader)
    private val statusView = StatusDisplay(style.statusStyle, analytics, log)
    private val floaterControls = MediaDrawer(style.floaterStyle, DrawerBridge(listener, this), log)

    private val clickArea = ClipImage(style.background).apply { setFillParent(true) }

    private var dragging = false

    init {
        // With the drawer hidden, a click that is not part of a drag calls updateSideFromParent
        // and logs an event; with the drawer showing, any click hides it.
        clickArea.onClick {
            when {
                floaterControls.isHidden -> {
                    if (!dragging) {
                        updateSideFromParent()
                        analytics.raiseEventWithProps("UGC_FloaterClicked", raiseToAmp = true)
                    }
                }
                else -> floaterControls.hideAnimated()
            }
        }

        setOrigin(Align.center)

        touchable = Touchable.childrenOnly

        // Insertion order is draw order: the drawer sits behind the click area and pictures, and
        // the status badge is drawn on top.
        addActor(floaterControls)
        addActor(clickArea)
        addActor(imageView)
        addActor(videoView)
        addActor(statusView)

        setStateListener(statusView)

        setStateChangeCallback { refreshState() }
        refreshState()

        addListener(object : DragListener() {
            override fun drag(event: InputEvent, x: Float, y: Float, pointer: Int) {
                // The drag coordinates are local to the floater, so adding its own position gives
                // the pointer in parent space, and the floater is centred on it.
                setPosition(x + this@VideoFloater.x, y + this@VideoFloater.y, Align.center)
                floaterControls.hideAnimated()
            }

            override fun dragStop(event: InputEvent, x: Float, y: Float, pointer: Int) {
                clearActions()
                // The side is picked from the centre: with parent width 400, width 44, margin 10
                // and centre 250, targetX is 400 - 44 + 10 = 366.
                val targetX = when {
                    getX(Align.center) <= parent.width / 2f ->
                        -edgeMargin

                    else -> parent.width - width + edgeMargin
                }

                addAction(
                    Actions.sequence(
                        Actions.moveTo(targetX, this@VideoFloater.y, 0.1f),
                        Actions.run {
                            updateSideFromParent()
                            // dragging stays true through the 0.1 second glide, so clicks, layout
                            // and drawer-close snaps do not act mid-animation.
                            dragging = false
                        }
                    )
                )
            }

            override fun dragStart(event: InputEvent, x: Float, y: Float, pointer: Int) {
                dragging = true
            }
        })

        playerDb.register(object : PlayerRegistry.PlayerObserver {
            // Swaps both the picture path and the video drawable to follow the new own pid.
            override fun onSelfPidChanged(pid: String) {
                imageView.setPath(pid)
                videoView.setDrawable(videoPlayer(pid))
            }
        })
    }

    private fun updateEdgeMargin() {
        edgeMargin = when {
            videoView.isVisible || !floaterControls.isHidden -> 0f
            else -> 10f
        }
    }

    /**
     * Keeps the floater inside the parent, allowing edgeMargin of overhang on each side. With
     * parent width 400, width 44, margin 10 and x 380, the check gives 380 + 44 - 10 = 414 > 400,
     * so x becomes 366. Assigning x triggers positionChanged and this runs again, but the value is
     * then in range, so it settles. The require throws when the parent is 10 or less in either
     * dimension.
     */
    private fun clampToParent() {
        parent ?: return
        require(parent.width > 10f && parent.height > 10f)

        x = when {
            x + edgeMargin < 0f -> -edgeMargin
            x + width - edgeMargin > parent.width -> parent.width - width + edgeMargin
            else -> x
        }

        y = when {
            y + edgeMargin < 0f -> -edgeMargin
            y + height - edgeMargin > parent.height -> parent.height - height + edgeMargin
            else -> y
        }
    }

    private fun refreshState() {
        floaterControls.setStates(audioState, videoState)
        statusView.setAvState(audioState, videoState)

        isVideoPlaying = videoState == "ON"

        imageView.isVisible = !isVideoPlaying
        videoView.isVisible = isVideoPlaying

        updateEdgeMargin()
    }

    private fun onAvStateChanged() {
        updateEdgeMargin()

        if (!dragging) {
            snapToEdge()
        }
    }

    /**
     * Only x changes; a centre exactly on the midpoint goes to the left edge.
     */
    private fun snapToEdge() {
        x = when {
            getX(Align.center) > parent.width / 2f -> parent.width - width + edgeMargin
            else -> -edgeMargin
        }
    }

    /**
     * The centre is saved before resizing and restored after, so switching between the 44 and 64
     * panels grows or shrinks around the same point.
     */
    override fun layout() {
        super.layout()

        val pivot = getAlignedPosition(align = Align.center)
        setSize(if (isVideoPlaying) floaterSizes.largePanel else floaterSizes.smallPanel)
        setAlignedPosition(pivot, alignment = Align.center)

        listOf(imageView, videoView).forEach { actor ->
            actor.setSize(if (isVideoPlaying) floaterSizes.largeIcon else floaterSizes.smallIcon)
            actor.setPosition(width / 2f, height / 2f, Align.center)
        }

        statusView.setSize(floaterSizes.handle)
        // Centres the handle on the bottom edge, so half of it sits below the panel.
        statusView.setPosition(width / 2f, 0f, Align.center)

        floaterControls.setPosition(width / 2f, height / 2f, Align.center)

        clampToParent()

        if (!dragging) {
            snapToEdge()
        }
    }

    override fun setParent(parent: Group?) {
        super.setParent(parent)
        if (parent != null) {
            // Re-evaluates the drawer side whenever the floater is attached, because the choice
            // depends on the parent's width.
            updateSideFromParent()
        }
    }

    private fun updateSideFromParent() {
        // Passes true when the floater's centre lies in the left half of the parent.
        floaterControls.showAnimated(getX(Align.center) < parent.width / 2f)
    }

    val audioState get() = stateMachine.audioState2
    val videoState get() = stateMachine.videoState2

    fun setStateListener(listener: LevelListener) = listeners.setListener(listener)
    fun setStateChangeCallback(function: () -> Unit) = stateMachine.setOnAVStateChange(function)

    fun setAvState(audioState: String, videoState: String) =
        stateMachine.update(audioState, videoState)

    /**
     * Also runs for drag moves and moveTo actions, so every position goes through the clamp.
     */
    override fun positionChanged() {
        clampToParent()
    }

    override fun onLevelChanged(level: Float) = listeners.onLevelChanged(level)

    class FloaterStyle(loader: AssetLoader) {
        val floaterStyle = MediaDrawer.DrawerIcons(loader)
        val statusStyle = StatusDisplay.Style(loader)
        val background: Drawable
        val maskShader: MaskedTextureShader

        // One rounded-rectangle asset supplies both the background tint and the shader's mask
        // region, so the picture is clipped to the same shape as the panel behind it.
        init {
            DefaultAsset.ROUNDED_RECT_4PX.let {
                background = it.tintedDrawable()
                maskShader = MaskedTextureShader(it.region())
            }
        }
    }
}
