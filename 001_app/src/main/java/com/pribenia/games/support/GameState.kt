/*
 * Four game states, with checks for whether the state is paused or running.
 */
package com.pribenia.games.support

enum class GameState {
    LOADING,
    RUNNING,
    PAUSED,
    FINISHED;

    fun isPaused(): Boolean = this == PAUSED

    fun isRunning(): Boolean = this == RUNNING
}
