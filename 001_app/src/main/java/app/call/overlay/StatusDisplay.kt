/*
 * Shows a small status badge for one participant: a circle background with either a microphone-off
 * icon or a LevelMeter drawn on top. setAvState passes the audio and video states into an
 * AvStateTracker, and updateVisibility is registered as that tracker's change callback. Level
 * values arrive through onLevelChanged and go to a DelegatingLevelListener that is wired to the
 * meter. The three children are stacked by hand and resized to the group's full size whenever its
 * size changes.
 */
package app.call.overlay

import app.asset.AssetLoader
import analytics.EventLogger
import app.logging.GameLogger
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Scaling
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import ui.common.AvStateTracker
import ui.common.DelegatingLevelListener
import ui.common.LevelListener
import widgets.ClipImage

class StatusDisplay(
    style: Style,
    analytics: EventLogger,
    log: GameLogger,
) : WidgetGroup(), LevelListener {
    private val stateMachine = AvStateTracker("STATE DISPLAY", log)
    private val listeners = DelegatingLevelListener()

    private val background: ClipImage = ClipImage(style.circleBackground)
    private val stateView: LevelMeter = LevelMeter(style.labelStyle, analytics)
    private val placeholder: ClipImage = ClipImage(style.micOffIcon).apply {
        setScaling(Scaling.fit)
    }

    init {
        // disable layouting of children
        setLayoutEnabled(false)
        touchable = Touchable.disabled

        // Runs once at construction so the tracker's starting states decide which children begin
        // visible.
        updateVisibility()

        // callbacks
        setStateChangeCallback { updateVisibility() }
        setStateListener(stateView)

        // set children
        addActor(background)
        addActor(placeholder)
        addActor(stateView)
    }

    /**
     * Only the exact string "ON" counts as on. If audio is on, the meter shows whatever the video
     * state is. If audio is off and video is on, the mic-off icon shows. If both are off,
     * everything is hidden. The circle shows only when one of the other two children does.
     */
    private fun updateVisibility() {
        val audio = audioState == "ON"
        val video = videoState == "ON"

        placeholder.isVisible = false
        stateView.isVisible = false

        if (audio || video) {
            if (!audio) {
                placeholder.isVisible = true
            } else if (audio) {
                stateView.isVisible = true
            }
        }
        background.isVisible = placeholder.isVisible || stateView.isVisible
    }

    /**
     * Layout is disabled, so this is the only place the children get their size; all three always
     * match the group.
     */
    override fun sizeChanged() {
        background.setSize(width, height)
        stateView.setSize(width, height)
        placeholder.setSize(width, height)
    }

    val audioState get() = stateMachine.audioState2
    val videoState get() = stateMachine.videoState2

    fun setStateListener(listener: LevelListener) = listeners.setListener(listener)
    fun setStateChangeCallback(function: () -> Unit) = stateMachine.setOnAVStateChange(function)

    fun setAvState(audioState: String, videoState: String) =
        stateMachine.update(audioState, videoState)

    override fun onLevelChanged(level: Float) = listeners.onLevelChanged(level)

    class Style(loader: AssetLoader) {

        val labelStyle: LevelMeter.LevelMeterStyle = LevelMeter.LevelMeterStyle(loader)

        private var color = Color.BLACK

        val micOffIcon: Drawable = TextureRegionDrawable(DefaultAtlas.atlas.findRegion("AV/StatusMicOff"))

        // Read once when StatusDisplay builds its background ClipImage, so setColor must be called
        // before the display is created for the new tint to appear.
        var circleBackground: Drawable = DefaultAsset.CIRCLE.tintedDrawable(color)
            private set

        fun setColor(value: Color) {
            color = value
            circleBackground = DefaultAsset.CIRCLE.tintedDrawable(value)
        }
    }
}
