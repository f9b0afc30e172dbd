/*
 * Nests the five mini game states, from Initialised through Timeout.
 */
package com.pribenia.games.engine.lms

class MiniGame {
    enum class MiniGameState {
        Initialised, Running, Success, Fail, Timeout
    }
}
