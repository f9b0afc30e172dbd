/*
 * Holds the game-play type string that makes initGame use matchmaking.
 */
package com.pribenia.games.support.multiplay

object GamePlayType {
    const val INSTANT = "Instant"
}
