package com.pribenia.games.engine.igc

internal enum class BannerState {
    ACTIVE,
    INACTIVE
}
