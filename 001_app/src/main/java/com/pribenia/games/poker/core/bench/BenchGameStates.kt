package com.pribenia.games.poker.core.bench

/*
* list of game states to capture for bench marking
* */
@Suppress("unused")
enum class BenchGameStates(private val stateName: String) {
    WAIT("wait"),
    INIT("init"),
    SYNC("sync"),
    SELF_TURN("self_turn"),
    OPP_TURN("opp_turn"),
    TIME_UP("time_up"),
    DYN_SHEET("dyn_sheet"),
    HAND_HIST("hand_hist"),
    SHOWDOWN("showdown");
    /**
     * toString returns the lowercase state name, not the constant name, e.g. SELF_TURN gives
     * self_turn.
     */
    override fun toString(): String {
        return this.stateName
    }
}
