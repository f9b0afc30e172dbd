package videochat

import analytics.EventLogger
import app.call.overlay.CallPopup
import app.call.overlay.ImageFactory
import app.call.overlay.StyleBundle
import app.call.overlay.VideoFloater
import app.call.overlay.VideoTile
import app.images.ImageCache
import app.logging.GameLogger
import app.multiplay.PlayerRegistry
import com.pribenia.games.support.multiplay.videochat.PlaybackController

/**
 * Owns the table's call views: one tile a player, the popup that shows a player's stream large and
 * the floater with the local player's own stream. Toggles made on the views go to the playback
 * controller; a state that is "ON" when clicked is turned off, any other is turned on.
 */
class StreamViewManager(
    private val style: StyleBundle,
    imageFetcher: ImageCache,
    private val playerDb: PlayerRegistry,
    private val analytics: EventLogger,
    private val playbackController: PlaybackController?,
    private val log: GameLogger,
) {
    val textureCache = VideoTextureCache()

    private val imageCreator = ImageFactory(imageFetcher, style.placeholder)

    private val streamViews = mutableMapOf<String, VideoTile>()

    private fun createStreamView(pid: String) =
        VideoTile(pid, textureCache.getDrawable(pid), style.tileStyles, imageCreator, analytics, log)

    val localView: CallPopup = CallPopup(
        style.popupStyle,
        object : CallPopup.StateListener {
            override fun onVideoToggle(pid: String, currState: String) {
                playbackController?.muteVideo(pid, currState == "ON")
            }

            override fun onAudioToggle(pid: String, currState: String) {
                playbackController?.muteAudio(pid, currState == "ON")
            }
        },
        playerDb::getDisplayName,
        ::createStreamView,
        log,
    )

    val remoteView: VideoFloater = VideoFloater(
        style.labelStyles,
        textureCache::getDrawable,
        imageCreator,
        playerDb,
        analytics,
        object : VideoFloater.Listener {
            override fun onAudioStateChanged(currState: String) {
                playbackController?.muteSelfAudio(currState == "ON")
            }

            override fun onVideoStateChanged(currState: String) {
                playbackController?.muteSelfVideo(currState == "ON")
            }
        },
        log,
    )

    fun getStreamView(pid: String): VideoTile = streamViews.getOrPut(pid) { createStreamView(pid) }

    fun removeStream(pid: String) {
        streamViews.remove(pid)?.remove()
    }
}
