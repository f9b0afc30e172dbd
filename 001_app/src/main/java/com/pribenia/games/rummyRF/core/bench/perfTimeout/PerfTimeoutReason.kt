package com.pribenia.games.rummyRF.core.bench.perfTimeout

/**
 * Gives the reasons for a perf timeout; toString returns each one's lowercase label, for example
 * "effect_play".
 */
enum class PerfTimeoutReason(private val reason: String) {
    No_Input("no_input"),
    Final_Move("final_move"),
    Mid_Move("mid_move"),
    Idle("idle"),
    Disconnect("disconnect"),
    Effect_Play("effect_play");

    override fun toString(): String {
        return reason
    }
}
