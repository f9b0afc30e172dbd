/*
 * Gives access to the popup, the floater and the per-player tiles that stream updates are applied
 * to.
 */
package videochat

import app.call.overlay.CallPopup
import app.call.overlay.VideoFloater
import app.call.overlay.VideoTile

interface VideoChatSource {
    val localView: CallPopup
    val remoteView: VideoFloater
    fun getStreamView(pid: String): VideoTile
}
