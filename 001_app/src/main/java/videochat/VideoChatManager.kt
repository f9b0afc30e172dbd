/*
 * Builds the video chat overlay. A StreamViewManager owns the views and texture cache, a
 * StreamStateDelegator updates them, and a PlaybackEventListener feeds both from the playback
 * controller. The manager serves as the delegator's VideoChatSource by forwarding to the view
 * manager, and construction applies the remote config.
 */
package videochat

import analytics.EventLogger
import app.call.overlay.CallPopup
import app.call.overlay.StyleBundle
import app.call.overlay.VideoFloater
import app.call.overlay.VideoTile
import app.images.ImageCache
import app.logging.GameLogger
import app.multiplay.PlayerRegistry
import com.badlogic.gdx.scenes.scene2d.Group
import com.pribenia.games.support.multiplay.videochat.PlaybackController
import remoteconfig.RemoteConfigParser
import app.flags.FlagStore
import features.avGame
import features.isNewIASupported

class VideoChatManager(
    style: StyleBundle, playerDb: PlayerRegistry,
    analytics: EventLogger, imageFetcher: ImageCache,
    remoteConfig: RemoteConfigParser,
    private val playbackController: PlaybackController?,
    log: GameLogger,
) : VideoChatSource {

    private val viewManager =
        StreamViewManager(style, imageFetcher, playerDb, analytics, playbackController, log)
    private val streamDelegator = StreamStateDelegator(playerDb, this, log)
    /**
     * textureCache is a getter declared below that reads viewManager, so viewManager must stay
     * initialized before this line.
     */
    private val playbackListener =
        PlaybackEventListener(textureCache, streamDelegator, log)

    override val localView: CallPopup
        get() = viewManager.localView

    override val remoteView: VideoFloater
        get() = viewManager.remoteView

    override fun getStreamView(pid: String): VideoTile {
        return viewManager.getStreamView(pid)
    }

    init {
        FloaterConfigurator.configure(remoteConfig, analytics)
        playbackController?.setPlaybackListener(playbackListener)
    }

    val textureCache: VideoTextureCache
        get() = viewManager.textureCache

    fun attachRemoteView(group: Group) {
        // A view is attached only when avGame is on, a controller exists and the new IA flag is
        // off.
        if (FlagStore.avGame && playbackController != null &&
            !FlagStore.isNewIASupported
        ) {
            group.addActor(remoteView)
        }
    }

    fun attachLocalView(group: Group) {
        if (FlagStore.avGame && playbackController != null &&
            !FlagStore.isNewIASupported
        ) {
            group.addActor(localView)
        }
    }

    fun removeStream(pid: String) {
        viewManager.removeStream(pid)
    }
}
