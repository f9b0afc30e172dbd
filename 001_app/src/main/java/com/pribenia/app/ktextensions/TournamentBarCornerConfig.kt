package com.pribenia.app.ktextensions

enum class TournamentBarCornerConfig {
    TOP_ROUNDED,
    BOTTOM_ROUNDED,
    NO_ROUNDED_CORNER,
    ALL_ROUNDED_CORNER,
}
