package com.pribenia.app.datalayer.multiplayer

/**
 * Joins through joinMatch with an empty second argument as a new match (fresh streams). Unlike the
 * reconnect rejoin, this sends a join request.
 */
internal suspend fun MultiPlayerSessionManager.joinMatchTask(
    matchId: String
) {
    with(MultiPlayerSessionManager) {
        joinMatch(matchId, "", isNewMatch = true)
    }
}
