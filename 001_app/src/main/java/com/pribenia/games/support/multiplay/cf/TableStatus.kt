/*
 * Enumerates table lifecycle states, including pause, recovery and failed recovery.
 */
package com.pribenia.games.support.multiplay.cf

enum class TableStatus {
    WAITING_FOR_PLAYERS,
    ONGOING_ROUND,
    NEW_ROUND_INITIALIZATION,
    FINISHED,
    PAUSED,
    RECOVERING,
    RECOVERY_FAILED,
    UGC_WAITING_FOR_PLAYERS,
}
