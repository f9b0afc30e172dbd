/*
 * Names six performance timeout reasons; toString returns each one's lowercase string, such as
 * "no_input".
 */
package com.pribenia.games.poker.core.bench.perfTimeout

@Suppress("unused")
enum class PerfTimeoutReason(private val reason: String) {
    No_Input("no_input"),
    Final_Move("final_move"),
    Mid_Move("mid_move"),
    Idle("idle"),
    Disconnect("disconnect"),
    Effect_Play("effect_play");

    override fun toString(): String {
        return this.reason
    }
}
