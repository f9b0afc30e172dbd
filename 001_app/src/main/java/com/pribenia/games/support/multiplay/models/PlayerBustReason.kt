/*
 * Serializable enum of seven player bust reasons; ordinals follow declaration order.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

enum class PlayerBustReason : Serializable {
    GAME_DEATH,
    GAME_ENDED,
    GAME_CANCELLED,
    NEAR_MISS,
    DISCONNECTED,
    NOT_STARTED_PLAYING,
    LEFT_MATCH
}
