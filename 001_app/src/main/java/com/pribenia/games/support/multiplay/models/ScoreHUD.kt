/*
 * Serializable enum choosing between two casual score HUD variants, one without a timer.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

enum class ScoreHUD : Serializable {
    CASUAL_DEFAULT,
    CASUAL_WITHOUT_TIMER
}
