/*
 * Enum of seven rematch stages; unlike the other enums here, it is not marked Serializable.
 */
package com.pribenia.games.support.multiplay.models

enum class RematchStatus{
    NOT_STARTED,
    WAITING_FOR_PLAYERS,
    OPTOUT_COUNTER,
    CREATING_MATCH,
    STARTED,
    FAILED,
    JOB_DONE
}
