package com.pribenia.games.engine.igc

internal enum class BannerType {
    BLOCKING,
    NON_BLOCKING
}
