/*
 * Turn phases, each keyed by an uppercase string code. getValue returns that code and fromString
 * parses it back.
 */
package com.pribenia.games.rummyRF.core.network.backendDataRF.enums

enum class TurnState(private val value: String) {
    TurnDrawCard("TURN_DRAW_CARD"),
    TurnDiscardCard("TURN_DISCARD_CARD"),
    TurnFinished("TURN_FINISHED"),
    UnknownState("");

    fun getValue(): String {
        return this.value
    }

    companion object {

        /**
         * Scans the values in order for an exact, case-sensitive match. Null, empty or unknown
         * text, such as "turn_draw_card", returns UnknownState.
         */
        fun fromString(str: String?): TurnState {
            var mStr = ""
            if (str != null) {
                mStr = str
            }

            var turnState = TurnState.UnknownState
            for ((k, v) in values().withIndex()) {
                if (v.value == mStr) {
                    turnState = values()[k]
                    break
                }
            }
            return turnState
        }
    }
}
