/*
 * Serializable enum of seven player states; ordinals follow declaration order.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

enum class PlayerStatus : Serializable {
    NOT_JOINED,
    JOINED,
    READY_TO_PLAY,
    PLAYING,
    BUSTED,
    LEFT_MATCH,
    NOT_STARTED_PLAYING
}
