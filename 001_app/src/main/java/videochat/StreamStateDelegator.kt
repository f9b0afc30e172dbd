/*
 * Sends per-player audio level and stream state updates to the views of a VideoChatSource. An
 * update for the self pid also reaches the remote floater, and one matching the popup's pid also
 * reaches the popup. Every update reaches the tile for that pid.
 */
package videochat

import app.logging.GameLogger
import app.multiplay.PlayerRegistry

class StreamStateDelegator(
    private val playerDb: PlayerRegistry,
    private val ugcWidgetDb: VideoChatSource,
    private val log: GameLogger
) {

    fun updateAudioLevel(pid: String, audioLevel: Float) {
        if (playerDb.getSelfPid() == pid) {
            ugcWidgetDb.remoteView.onLevelChanged(audioLevel)
        }

        if (ugcWidgetDb.localView.pid == pid) {
            ugcWidgetDb.localView.onLevelChanged(audioLevel)
        }

        ugcWidgetDb.getStreamView(pid).onLevelChanged(audioLevel)
    }

    fun updateStreamState(pid: String, audioState: String, videoState: String) {
        log.infoLogger.writeUntagged("${javaClass} stream state changed for pid $pid, audio state: $audioState video state: $videoState")

        if (playerDb.getSelfPid() == pid) {
            // The floater takes the states through setAvState, while the popup and the tile use
            // setState.
            ugcWidgetDb.remoteView.setAvState(audioState, videoState)
        }

        if (ugcWidgetDb.localView.pid == pid) {
            ugcWidgetDb.localView.setState(audioState, videoState)
        }

        ugcWidgetDb.getStreamView(pid).setState(audioState, videoState)
    }
}
