package com.pribenia.games.engine.hud.helpMenu

internal enum class GameTutorialState {
    DISABLE,
    START,
    RUNNING,
    FINISHED
}
