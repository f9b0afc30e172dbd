/*
 * A suspending step that only calls the lobby's callStopMedia.
 */
package com.pribenia.app.ui.tournament

class MatchReadyCoroutine(private val lobby: ContestLobby) {
    suspend fun invoke() {
        lobby.callStopMedia()
    }
}
