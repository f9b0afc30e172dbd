/*
 * Declares four constants, DISABLE through FINISHED, for tutorial states.
 */
package com.pribenia.games.engine.hud.helpMenu

enum class GameTutorialState {
    DISABLE,
    START,
    RUNNING,
    FINISHED
}
