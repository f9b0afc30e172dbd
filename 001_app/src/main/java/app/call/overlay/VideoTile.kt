/*
 * Draws one participant as an avatar image with a masked video view on top and a StatusDisplay of
 * controls on top of both. State set through setState goes to the tracker, which calls
 * onAVStateChange; that passes both states to the controls and shows the video view only while
 * video is "ON". Audio levels sent to the tile reach the controls, which init registers as a
 * listener.
 */
package app.call.overlay

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader
import analytics.EventLogger
import app.logging.GameLogger
import fx.mask.MaskedTextureShader
import ui.common.AvStateTracker
import ui.common.DelegatingLevelListener
import ui.common.LevelListener

class VideoTile(
    pid: String,
    videoDrawable: Drawable,
    style: TileStyle,
    imageCreator: ImageFactory,
    analytics: EventLogger,
    log: GameLogger
) : WidgetGroup(), LevelListener {
    private val stateHolder = AvStateTracker("WIDGET", log)
    private val listeners = DelegatingLevelListener()
    private val avatar = imageCreator.createImageView(pid,
        style.maskShader, true)
    /**
     * videoDrawable must be a TextureRegionDrawable; any other Drawable makes this cast throw.
     */
    private val videoView = imageCreator.createVideoView(videoDrawable as TextureRegionDrawable,
        style.maskShader, true
    )
    private val controls = StatusDisplay(style.controlsStyle, analytics, log)
    private val padding: Padding = Padding()

    /**
     * Children are drawn in the order added, so the video covers the avatar and the controls cover
     * both.
     */
    init {
        addActor(avatar)
        addActor(videoView)
        addActor(controls)

        // Wire the registry: The controls listen to this VideoTile.
        controls.let { addListener(it) }

        // From here on, every state change reaches the controls and the video view's visibility.
        stateHolder.onChange = ::onAVStateChange
    }

    /**
     * Only the controls are sized and placed here: a 10x10 box centered on the tile's bottom edge,
     * so half of it hangs below the tile.
     */
    override fun layout() {
        controls.setSize(padding.padding.x, padding.padding.y)
        controls.setPosition(width / 2f, 0f, Align.center)
    }

    private fun onAVStateChange() {
        controls.setAvState(audioState, videoState)

        // The video view is shown only while video is on.
        val isVideoOn = IsOnPredicate(videoState)
        videoView.isVisible = isVideoOn
    }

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

    override fun onLevelChanged(level: Float)  = listeners.onLevelChanged(level)

    class TileStyle(loader: AssetLoader ) {
        val controlsStyle = StatusDisplay.Style(loader)
        val maskShader: MaskedTextureShader =
            MaskedTextureShader(
                DefaultAtlas.atlas.findRegion("BelveNia/maskShader"))
    }

    /** Predicate that matches the "ON" state. */
    internal object IsOnPredicate : (String) -> Boolean {
        /**
         * Needs an exact match; "MUTED" or any other value counts as off and hides the video view.
         */
        override fun invoke(value: String): Boolean = value == "ON"
    }

    private class Padding() {
        val padding = Vector2(10f, 10f)
    }
}
