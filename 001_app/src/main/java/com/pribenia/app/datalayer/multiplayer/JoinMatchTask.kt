package com.pribenia.app.datalayer.multiplayer

/**
 * Joins through joinMatch with an empty second argument and callJoinRequest = true. Unlike the
 * reconnect rejoin, this sends a join request.
 */
internal suspend fun MultiPlayerSessionManager.joinMatchTask(
    matchId: String
) {
    with(MultiPlayerSessionManager) {
        joinMatch(matchId, "", callJoinRequest = true)
    }
}
