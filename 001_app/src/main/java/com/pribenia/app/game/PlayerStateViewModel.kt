/*
 * Declares the nested enum of player phases, from loading through play to restart.
 */
package com.pribenia.app.game

class PlayerStateViewModel {

    // Player state
    enum class State {
        LOADING,
        READY_TO_PLAY,
        PLAYING,
        GAME_OVER_REQUESTED,
        GAME_OVER,
        RESTART_REQUESTED,
    }
}
