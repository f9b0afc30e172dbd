package com.pribenia.games.android

/**
 * Represents the possible states of a Game.
 */
enum class GameState {
    LOADING,

    RUNNING,

    PAUSED,

    FINISHED
}
