/*
 * Ties each state type to a numeric op code.
 */
package com.pribenia.games.poker.core.gmnew

enum class StateType(val opCode: Long) {
    Unknown(0),
    GameStarted(2000),
    MoveComplete(2100),
    TurnComplete(2110),
    NewTurn(2120),
    RoundComplete(2130),
    RoundStarted(2140),
    GameFinished(2150);

    companion object {
        /**
         * Scans the values in order; an unmatched code such as 2200 falls back to Unknown.
         */
        fun fromOpCode(oc: Long): StateType = values().firstOrNull {
            it.opCode == oc
        } ?: Unknown
    }
}
