/*
 * Declares four constants, DISABLE through FINISHED, for tutorial states.
 */
package com.pribenia.games.engine.hud.helpMenu

enum class AppTutorialState {
    DISABLE,
    START,
    RUNNING,
    FINISHED
}
