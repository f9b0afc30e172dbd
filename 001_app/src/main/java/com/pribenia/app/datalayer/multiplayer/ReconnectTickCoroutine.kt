/*
 * Performs one reconnect attempt through MultiplayerSessionManager.connect and updates the shared
 * session state from the result. On success it records a success analytics event, marks the socket
 * connected, clears the reconnect-failure flag, stops the reconnect timer and joins the current
 * match again. On failure it marks the socket disconnected and records a failure event. Both
 * events carry the same game, match type, session label, previous and current match and
 * private-match fields.
 */
package com.pribenia.app.datalayer.multiplayer

import app.common.util.analytics.Analytics
import logging.Logger
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.ConnectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.connectionState
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.gameId
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.isPrivateMatch
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.joinMatch
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.managerTag
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.matchId
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.matchType
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.previousMatchId
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.reconnectFailureReported
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.sessionLabel
import com.pribenia.app.datalayer.multiplayer.MultiplayerSessionManager.stopReconnectTimerFor

class ReconnectTickCoroutine {

    suspend fun run() {
        val connected = MultiplayerSessionManager.connect()
        if (connected) {
            Logger.info(managerTag, "socket connection success")
            Analytics.trackSocketConnectionSuccess(
                gameId,
                matchType,
                sessionLabel,
                previousMatchId,
                matchId,
                isPrivateMatch,
            )
            // Set before the join below; JoinMatchCoroutine joins only when this state reports a
            // connected socket.
            connectionState.setState(ConnectionState.SOCKET_CONNECTED)
            reconnectFailureReported = false
            stopReconnectTimerFor()
            joinMatch(matchId)
        } else {
            Logger.info(managerTag, "socket connection failed")
            // On failure the reconnect timer is not stopped and reconnectFailureReported is not
            // changed.
            connectionState.setState(ConnectionState.SOCKET_DISCONNECTED)
            Analytics.trackSocketConnectionFailure(
                gameId,
                matchType,
                sessionLabel,
                previousMatchId,
                matchId,
                isPrivateMatch,
            )
        }
    }

}
