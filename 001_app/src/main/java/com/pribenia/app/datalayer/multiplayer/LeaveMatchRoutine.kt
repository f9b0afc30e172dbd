/*
 * Asks the socket to leave the given match only while the connection state is SOCKET_CONNECTED,
 * logging success or a failure of type Error instead of rethrowing it.
 */
package com.pribenia.app.datalayer.multiplayer

import logging.Logger
import com.synozo.nakama.Error
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import kotlinx.coroutines.guava.await

internal suspend fun leaveMatchRoutine(matchId: String) {
    try {
        if(getConnectionState().value != ConnectionState.SOCKET_CONNECTED) return
        getSocket().leaveMatch(matchId).await()
        Logger.i(managerTag, "Socket is connected. leaveMatch=$matchId")
    } catch (e: Error) {
        Logger.e(managerTag, "leaveMatch=$matchId failed: ${e.stackTraceToString()}")
    }
}
