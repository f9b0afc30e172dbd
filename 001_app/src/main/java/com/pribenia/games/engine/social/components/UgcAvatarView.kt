/*
 * Hosts one player's video stream view, taken from the video chat manager and stretched to fill
 * this group. With no manager or no stream for the pid, the group stays empty and hidden. The
 * status, data and reset calls do nothing.
 */
package com.pribenia.games.engine.social.components

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.app_constants.PlayerStatus
import app.common.PlayerUpdate
import app.call.overlay.VideoTile
import videochat.VideoChatManager

class UgcAvatarView(pid: String, ugcManager: VideoChatManager?) : WidgetGroup(),
    PlayerStatusComponent {
    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null
    private val ugcView: VideoTile? = ugcManager?.getStreamView(pid)?.apply {
        setFillParent(true)
    }

    init {
        if (ugcView != null) {
            addActor(ugcView)
        } else {
            // If there's no UGC view, hide this group
            isVisible = false
        }
    }

    override fun layout() {
        super.layout()
        // Lays out the stream view right after this group's own layout pass.
        ugcView?.layout()
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {}
    override fun applyData(data: PlayerUpdate) {}
    override fun reset() {}
    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }
}
