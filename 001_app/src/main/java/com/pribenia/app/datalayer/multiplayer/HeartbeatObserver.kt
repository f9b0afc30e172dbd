/*
 * On each Long change, sends an empty match-data message with op code 205 to the manager's current
 * match, but only if the shared connection state reports a connected socket; otherwise it just
 * logs an error.
 */
package com.pribenia.app.datalayer.multiplayer

import logging.Logger
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.connectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.matchId
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.socket
import androidx.lifecycle.Observer

internal object HeartbeatObserver : Observer<Long> {
    override fun onChanged(n: Long) {
        try {
            if (connectionState.isSocketConnected()) {
                Logger.debug("${MultiplayerSessionManager.managerTag}_heart", "sending heart beat")
                socket.sendMatchData(
                    matchId,
                    205L,
                    "".toByteArray()
                )
            } else {
                Logger.error("${MultiplayerSessionManager.managerTag}_heart", "sending heart beat failed")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger.error("${MultiplayerSessionManager.managerTag}_heart", "heart beat error: ${e.message}")
        }
    }

}
