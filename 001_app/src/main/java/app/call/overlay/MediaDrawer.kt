/*
 * Builds a slide-out drawer holding a rounded background and two 32x32 buttons, one for the
 * microphone and one for the camera, animated open and closed with scene2d actions. showAnimated
 * makes the group visible, grows the container to 104 wide while moving each button to its slot,
 * then starts the auto-hide timer. hideAnimated shrinks the container, moves the buttons to x 0
 * and finally hides the group. A button click sends the current state string to the DrawerListener
 * and restarts the timer. The icons follow the tracked states: "ON", "DISABLED" or any other
 * value.
 */
package app.call.overlay

import app.asset.AssetLoader
import app.logging.GameLogger
import app.scene.support.ColorUtils
import app.scene.support.onClick
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Timer
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import ui.common.AvStateTracker
import widgets.ClipImage

class MediaDrawer(
    private val style: DrawerIcons,
    private val cb: DrawerListener,
    log: GameLogger,
) : WidgetGroup() {
    /**
     * Keeps one drawable for each mic and camera state, each a SpriteDrawable made from a named
     * sprite of the default atlas. It also keeps a rounded background tinted at alpha 0.8.
     */
    class DrawerIcons(loader: AssetLoader) {

        private val atlas = DefaultAtlas.atlas

        private val roundedBackground =
                DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable(
                    ColorUtils.fromRgb888(0,
                        a = .8f
                    )
                )

        private val micOnIcon = createIcon("AV/DrawerMicOn")
        private val micOffIcon = createIcon("AV/DrawerMicOff")
        private val micDisabledIcon = createIcon("AV/DrawerMicDisabled")
        private val camOnIcon = createIcon("AV/DrawerCamOn")
        private val camOffIcon = createIcon("AV/DrawerCamOff")
        private val camDisabledIcon = createIcon("AV/DrawerCamDisabled")


        private fun createIcon(name: String) = SpriteDrawable(atlas.createSprite(name))

        fun getMicDisabledIcon(): Drawable {
            return micDisabledIcon
        }

        fun getMicOffIcon(): Drawable {
            return micOffIcon
        }

        fun getMicOnIcon(): Drawable {
            return micOnIcon
        }

        fun getBackground(): Drawable {
            return roundedBackground
        }

        fun getCamDisabledIcon(): Drawable {
            return camDisabledIcon
        }

        fun getCamOffIcon(): Drawable {
            return camOffIcon
        }

        fun getCamOnIcon(): Drawable {
            return camOnIcon
        }
    }

    interface DrawerListener {
        fun audioButtonClicked(currState: String)
        fun videoButtonClicked(currState: String)
        fun onDrawerClosed()
    }

    /**
     * Holds the audio and video state strings. The init block registers updateDrawables as this
     * tracker's AV-state-change callback.
     */
    private val state = AvStateTracker("DRAWER", log)

    private val timer = Timer()
    /**
     * This flag is set to true on the first restartTimeout and never cleared. Only the first
     * timeout scheduled in the drawer's lifetime uses defaultTimeout; every later one cancels the
     * pending task and uses shownTimeout.
     */
    private var timeoutShown = false
    /**
     * timeoutTask is only read once timeoutShown is true, which happens after its first
     * assignment.
     */
    private lateinit var timeoutTask: Timer.Task

    companion object {
        /**
         * These timeouts are shared by all drawers, and the setters affect only timeouts scheduled
         * afterwards.
         */
        private var defaultTimeout = 10f
        private var shownTimeout = 3f

        fun setDefaultTimeout(seconds: Float) {
            defaultTimeout = seconds
        }

        fun setShownTimeout(seconds: Float) {
            shownTimeout = seconds
        }
    }

    var audioState: String
        get() = state.audioState2
        set(value) = state.setAudioState(value)
    var videoState: String
        get() = state.videoState2
        set(value) = state.setVideoState(value)

    /**
     * showAnimated records the side here so that hideAnimated closes toward the same side.
     */
    private var drawerOnRight = true
    /**
     * The flag flips at the start of each animation, not at its end, so repeated show or hide
     * calls during an animation return early.
     */
    private var hidden = true
    private var drawerWidth = 0f
    private val container = WidgetGroup()
    private val background = ClipImage(style.getBackground())
    /**
     * The property reference is read at click time, so the listener receives the state current at
     * that moment.
     */
    private val audioButton = createButton(::audioState) { state -> cb.audioButtonClicked(state) }
    private val videoButton = createButton(::videoState) { state -> cb.videoButtonClicked(state) }

    val isHidden: Boolean get() = hidden

    /**
     * The group stays invisible until showDrawer runs as the first step of the opening sequence.
     */
    init {
        background.setFillParent(true)
        container.addActor(background)
        container.addActor(audioButton)
        container.addActor(videoButton)
        addActor(container)
        isVisible = false

        drawerWidth = 104f
        container.setSize(drawerWidth, 40f)
        setTimeoutAction { updateDrawables() }
        updateDrawables()
    }

    /**
     * Each button's move lasts maxDuration minus (1 - x / 104) * 0.1. For the right side, audio at
     * x 32 moves for about 0.031 s and video at x 68 for about 0.065 s. hideDrawer runs only after
     * the whole parallel finishes.
     */
    fun hideAnimated() {
        if (hidden) return
        hidden = true
        // lock for the duration of the animation
        touchable = Touchable.disabled
        val toRight = drawerOnRight

        val defaultHeight = 40f
        val maxDelay = 0.1f
        val maxDuration = 0.1f

        val computeDelay =
                { x: Float -> (1.0f - (x / drawerWidth)) * maxDelay }

        // Setting actor before the action is nested fixes its target to the container, so the
        // resize applies to the container even though the sequence runs on the drawer.
        val containerAction = Actions.sizeTo(0f, defaultHeight, maxDuration).apply { actor = container }
        val aligmentAction =
                Actions.moveToAligned(0f, 0f, if (toRight) Align.right else Align.left, maxDuration)
                        .apply { actor = container }

        val closingAction = Actions.sequence(Actions.parallel(containerAction, aligmentAction))
        val audioAction: Action
        val videoAction: Action
        run {
            val finalAudioX = computeX(toRight, true)
            val delayN = computeDelay(finalAudioX)
            val unTranslatedX: Float = 0f
            if (toRight) {
                val a = moveAction2(Vector2(unTranslatedX, 20f), maxDuration - delayN)
                a.target = audioButton
                audioAction = a
            } else {
                val a =
                    moveAction2(Vector2(unTranslatedX, 20f), maxDuration - delayN)

                a.target = audioButton
                audioAction = a
            }
        }.run {
            val finalVideoX = computeX(toRight, false)
            val delayN = computeDelay(finalVideoX)
            val unTranslatedX: Float = 0f
            if (toRight) {
                val a =
                    moveAction2(Vector2(unTranslatedX, 20f), maxDuration - delayN)

                a.target = videoButton
                videoAction = a
            } else {
                val a = moveAction2(Vector2(unTranslatedX, 20f), maxDuration - delayN)
                a.target = videoButton
                videoAction = a
            }
        }
        val delays = Actions.parallel()
        delays.addAction(closingAction)
        delays.addAction(audioAction)
        delays.addAction(videoAction)

        val completionAction = Actions.run { hideDrawer() }

        val bounceOut = Actions.sequence(delays, completionAction)

        addAction(bounceOut)
    }

    /**
     * A pending layout is validated before the hidden check, so sizes are current even when the
     * call returns early.
     */
    fun showAnimated(toRight: Boolean) {
        if (needsLayout()) {
            validate()
        }
        if (hidden.not()) return
        hidden = false
        drawerOnRight = toRight
        touchable = Touchable.childrenOnly

        val maxDuration = 0.1f
        val maxDelay = 0.1f

        // A button's delay grows with its final x. For the right side, audio at x 32 waits about
        // 0.031 s and video at x 68 about 0.065 s, and each then moves for the remaining part of
        // 0.1 s.
        val computeDelay =
                { x: Float -> (x / drawerWidth) * maxDelay }

        // waits for the given delay, then moves for the rest of the drawer time
        val moveAction = { position: Vector2, delay: Float ->
            Actions.delay(delay,
                moveAction2(position, maxDuration - delay)
            )
        }

        val openingHandler: Action
        // Because this step runs first in the sequence, showDrawer resets the container width to 0
        // and shows the group before any movement starts.
        Actions.run { showDrawer(toRight) }.apply { openingHandler = this }

        val containerAction = Actions.sizeTo(drawerWidth, 40f, maxDuration).apply { actor = container }
        // Open and close pass opposite alignments for the same side.
        val aligmentAction =
                Actions.moveToAligned(0f, 0f, if (toRight) Align.left else Align.right, maxDuration)
                        .apply { actor = container }

        val openingAction = Actions.parallel(containerAction, aligmentAction)

        val audioAction: Action
        val videoAction: Action
        run {
            val finalStateX = computeX(toRight, true)
            val delayN = computeDelay(finalStateX)
            if (toRight) {
                val a = moveAction(Vector2(finalStateX, 20f), delayN)
                a.target = audioButton
                audioAction = a
            } else {
                val a = moveAction(Vector2(finalStateX, 20f), delayN)
                a.target  = audioButton
                audioAction = a
            }
        }

        run {
            val finalStateX = computeX(toRight, false)
            val delayN = computeDelay(finalStateX)
            if (toRight) {
                val a = moveAction(Vector2(finalStateX, 20f), delayN)
                a.target = videoButton
                videoAction = a
            } else {
                val a = moveAction(Vector2(finalStateX, 20f), delayN)
                a.target = videoButton
                videoAction = a
            }
        }

        val delays = Actions.parallel()
        delays.addAction(openingAction)
        delays.addAction(audioAction)
        delays.addAction(videoAction)

        // The order is showDrawer, then all the movements together, then the auto-hide timer, so
        // the timeout counts from the end of the opening.
        val closeAction = Actions.sequence(openingHandler,
            delays,
            Actions.run { restartTimeout() })

        addAction(closeAction)
    }

    private fun showDrawer(isRight: Boolean) {
        container.width = 0f
        container.setPosition(0f,0f, if (isRight) Align.left else Align.right)
        // The audio button's centre is placed at (20, 20).
        audioButton.setPosition(20f, 20f, Align.center)
        isVisible = true
        cb.onDrawerClosed()
    }

    private fun hideDrawer() {
        isVisible = false
        cb.onDrawerClosed();
    }

    /**
     * Slots are 36 apart (a 32-wide button plus a 4 gap). On the right side audio is at 32 and
     * video at 68; on the left side audio is at 44 and video at 8.
     */
    private fun computeX(toRight: Boolean, isAudio: Boolean): Float {
        val initialX = if (toRight) 32f else 44f
        return if (isAudio) initialX
        else initialX + (if (toRight) 1 else -1) * 36
    }

    /**
     * Places the button's left edge at x and its vertical centre at y, moving linearly.
     */
    private fun moveAction2(
        position: Vector2,
        duration: Float
    ) = Actions.moveToAligned(position.x, position.y, Align.left, duration, Interpolation.linear)

    fun setStates(audioState: String, videoState: String) { state.update(audioState, videoState) }

    fun setTimeoutAction(function: () -> Unit) { state.setOnAVStateChange(function) }

    /**
     * Every click also restarts the timeout, so using the drawer postpones its auto-hide.
     */
    private fun createButton(stateProvider: () -> String, onClicked: (String) -> Unit): ClipImage {
        val button = ClipImage()
        button.setSize(32f, 32f)
        button.onClick {
            onClicked(stateProvider.invoke())
            restartTimeout()
        }
        return button
    }


    /**
     * The first call schedules hideAnimated after defaultTimeout (10 s by default). Later calls
     * cancel the pending task and reschedule after shownTimeout (3 s by default).
     */
    private fun restartTimeout() {
        if (timeoutShown) {
            timeoutTask.cancel()
        }
        timeoutTask = timer.scheduleTask(object : Timer.Task() {
            override fun run() {
                hideAnimated()
            }
        }, if (timeoutShown) shownTimeout else defaultTimeout)
        timeoutShown = true
    }

    /**
     * An "ON" state shows the on icon and "DISABLED" the disabled icon. Any other string,
     * including an empty one, shows the off icon.
     */
    private fun updateDrawables() {
        val canUseAudio = StreamOnCheck(audioState)
        val canUseVideo = StreamOnCheck(videoState)

        audioButton.setDrawable(
            if (canUseAudio) style.getMicOnIcon()
            else if (audioState == "DISABLED") style.getMicDisabledIcon()
            else style.getMicOffIcon()
        )
        videoButton.setDrawable(
            if (canUseVideo) style.getCamOnIcon()
            else if (videoState == "DISABLED") style.getCamDisabledIcon()
            else style.getCamOffIcon()
        )
    }

    /**
     * Matches the exact, case-sensitive string "ON".
     */
    private object StreamOnCheck : (String) -> Boolean {
        override fun invoke(streamState: String): Boolean {
            return streamState == "ON"
        }
    }
}
