/*
 * Receives the created match's response string and a start-game signal.
 */
package com.pribenia.games.support

interface LaunchGameCallback {
    fun onMatchCreated(matchResponse: String)

    fun startGame()
}
