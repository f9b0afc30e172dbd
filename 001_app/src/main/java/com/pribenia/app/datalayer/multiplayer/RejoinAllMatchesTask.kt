/*
 * Rejoins every known match one after another after a socket reconnect, calling joinMatch with
 * isNewMatch false; a false result is only logged and does not stop the loop.
 */
package com.pribenia.app.datalayer.multiplayer

import logging.Logger

internal suspend fun MultiPlayerSessionManager.rejoinAllMatchesTask() {
    Logger.d(
        TAG,
        "Calling joinMatchRetry on socket reconnect"
    )
    getAllMatchIds().forEach { matchId ->
        val isConnected = joinMatch(matchId, "", isNewMatch = false)
        Logger.d(
            TAG,
            "joinMatchRetry on socket reconnect with matchId: $matchId connected: $isConnected"
        )
    }
}
