package com.pribenia.games.engine.hud.helpMenu

internal enum class AppTutorialState {
    DISABLE,
    START,
    RUNNING,
    FINISHED
}
