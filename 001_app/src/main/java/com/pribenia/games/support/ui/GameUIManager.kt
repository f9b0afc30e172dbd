/*
 * Declares how game code shows a game-over screen with a score and registers play-again and quit
 * callbacks.
 */
package com.pribenia.games.support.ui

interface GameUIManager {

    fun setOnPlayAgainListener(listener: () -> Unit)
    fun setOnQuitListener(listener: () -> Unit)
    fun showGameOverScreen(score: Long)

}
