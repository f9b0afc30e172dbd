/*
 * Handles one incoming match-data packet. It parses the bytes into game data, stops the ready ping
 * once the local player reports READY_TO_PLAY, and records analytics. On the main thread it then
 * hands the data to the session listener, the callbacks and the socket listener. Afterwards it
 * passes a FINISHED game status to the manager. Parse and delivery failures are logged, not
 * thrown.
 */
package com.pribenia.app.datalayer.multiplayer

import com.app.core.analytics.Analytics
import logging.Logger
import com.google.firebase.perf.FirebasePerformance
import com.synozo.nakama.MatchData
import com.pribenia.games.support.multiplay.models.GameStatus
import com.pribenia.games.support.multiplay.models.PlayerStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onMatchDataRoutine(matchData: MatchData) {
    try {
        val onMatchDataTrace = FirebasePerformance.startTrace("on_match_data_nakama")
        val gameData = MultiplayerSessionManager.parseClientEntitiesFor(matchData.data)
        when(gameData.playerSelfInfo.playerStatus) {
            PlayerStatus.READY_TO_PLAY -> {
                // Both the ping runnable and any what-0 messages are removed so no queued ping can
                // still run.
                getPingHandler.removeCallbacks(readyPingRunnable)
                getPingHandler.removeMessages(0)
            }

            else -> {}
        }
        Logger.d(managerTag, "opCode: ${matchData.opCode} gameData: $gameData")
        Analytics.tracker.track(gameData.toString(), matchData.opCode)
        withContext(Dispatchers.Main) {
            val sessionListener = getSessionListener()
            // A waiting session listener gets onMatchFound once and is then cleared, so later
            // packets only reach the callbacks and socket listener.
            if(sessionListener != null) {
                sessionListener.onMatchFound(gameData.platformDataForGame.roomId, gameData)
                MultiplayerSessionManager.updateMatchInfo(roomId = gameData.platformDataForGame.roomId, isReconnect = false) // roomId is set when on_match_data received
                setSessionListener(null)
            }

            getCallbacks()?.onMatchDataReceived(matchData.opCode, gameData)
            getSocketListener()?.onDataReceived(
                matchData.opCode, String(matchData.data, Charsets.UTF_8)
            )
        }

        if(gameData.gameStatus == GameStatus.FINISHED) {
            MultiplayerSessionManager.updateGameStatus(GameStatus.FINISHED)
        }
        onMatchDataTrace.stop()
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still stops instead of treating it as
        // a handling failure.
        if (e is CancellationException) throw e
        // Any other exception, including a parse failure, is logged with its stack trace.
        Logger.i(managerTag, "Failed to handle match data")
        Logger.e(managerTag, e.stackTraceToString())
    }
}
