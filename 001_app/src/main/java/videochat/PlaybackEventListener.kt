/*
 * Receives playback callbacks and routes them. Stream state and audio levels go to the
 * StreamStateDelegator, and incoming textures go to the VideoTextureCache keyed by player id.
 * Connection and peer changes are only logged.
 */
package videochat

import app.logging.GameLogger
import com.badlogic.gdx.graphics.Texture
import com.pribenia.games.support.multiplay.videochat.PlaybackListener

class PlaybackEventListener(
    private val videoLibrary: VideoTextureCache,
    private val delegator: StreamStateDelegator,
    private val log: GameLogger
) : PlaybackListener {

    override fun connected() {
        log.infoLogger.writeUntagged("${javaClass} connected")
    }

    override fun disconnected() {
        log.infoLogger.writeUntagged("${javaClass} disconnected")
    }

    override fun onStreamStateChange(pid: String, audioState: String, videoState: String, message: String?) {
        // The optional message is dropped, and only the two state strings are forwarded.
        delegator.updateStreamState(pid, audioState, videoState)
    }

    override fun onTexture(pid: String, texture: Texture) {
        if (texture == null) return
        videoLibrary.setTexture(pid, texture)
    }

    override fun peerJoined(pid: String) {
        log.infoLogger.writeUntagged("${javaClass} peer joined: $pid")
    }

    override fun peerLeft(pid: String) {
        log.infoLogger.writeUntagged("${javaClass} peer left: $pid")
    }

    override fun playerAudioLevel(playerId: String, audioLevel: Double) {
        // The controller reports a Double level, but the views take a Float.
        delegator.updateAudioLevel(playerId, audioLevel.toFloat())
    }
}
