/*
 * Names the bench game states; toString returns each state's lowercase label, for example
 * "self_turn".
 */
package com.pribenia.games.rummyRF.core.bench

enum class BenchGameStates(private val state: String) {
    WAIT("wait"),
    INIT("init"),
    SYNC("sync"),
    SELF_TURN("self_turn"),
    OPP_TURN("opp_turn"),
    TIME_UP("time_up"),
    SHOWDOWN("showdown");

    override fun toString(): String {
        return state
    }
}
