/*
 * Enumerates player states, from spectating and playing to the approval request outcomes.
 */
package com.pribenia.games.support.multiplay.cf

enum class PlayerStatus {
    SPECTATING,
    RESERVED,
    WAITING,
    PLAYING,
    SIT_OUT,
    LEFT_MATCH,
    RECOMMENDING_TABLE,
    PENDING_APPROVAL,
    APPROVED,
    DISAPPROVED,
    APPROVAL_TIMEOUT,
}
