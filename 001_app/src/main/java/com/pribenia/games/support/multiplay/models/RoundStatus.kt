/*
 * Serializable enum of four round stages, with ordinals following declaration order.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

enum class RoundStatus : Serializable {
    WAITING_FOR_PLAYERS_TO_FINISH,
    READY_TO_START,
    START,
    FINISHED
}
