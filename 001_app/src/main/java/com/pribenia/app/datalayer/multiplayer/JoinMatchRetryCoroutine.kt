/*
 * Tries joinMatch up to five times, 200 ms apart, returning true on the first success and false
 * after five failures.
 */
package com.pribenia.app.datalayer.multiplayer

import kotlinx.coroutines.delay

internal class JoinMatchRetryCoroutine constructor(private val matchId: String, private val force: Boolean) {

    suspend fun run(): Boolean {
        for(i in 0 until 5) {
            if (MultiplayerSessionManager.joinMatch(matchId, force))
                return true
            delay(200)
        }
        return false
    }


}
