/*
 * Announces that the player left by sending an unreliable opcode-206 message holding the room id,
 * then disconnects. Any exception is logged, and a failed send skips the disconnect.
 */
package com.pribenia.app.datalayer.multiplayer

import logging.Logger
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.MatchDataMessage

internal suspend fun sendPlayerLeftMatchRoutine(roomId: String) {
    try {
        (MultiplayerSessionManager.sendMatchDataFor(MatchDataMessage(
            type = 206L,
            content = roomId,
            isReliable = false
        )))
        MultiplayerSessionManager.disconnect()
    } catch (e: Exception) {
        Logger.e(managerTag, "Error occurred in user left match ping ${e.message}")
    }
}
