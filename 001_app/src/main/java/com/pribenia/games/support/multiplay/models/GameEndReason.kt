package com.pribenia.games.support.multiplay.models

import java.io.Serializable

/**
 * Reason for Game Ending
 */
enum class GameEndReason: Serializable {
    /**
     * Game ended because of initialization error
     */
    INITIALIZATION_ERROR,

    /**
     * Game ended before starting as not enough players where available
     */
    INSUFFICIENT_PLAYERS,

    /**
     * All players are dead
     */
    PLAYERS_DEAD,

    /**
     * Game ended as there was a near miss
     */
    NEAR_MISS,

    /**
     * Two players reached their goal and contest ended
     */
    CONTEST_ENDED
}
