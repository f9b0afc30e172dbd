/*
 * Two timeout types whose toString returns the stored string, such as "turn_miss".
 */
package com.pribenia.games.poker.core.bench.perfTimeout

@Suppress("unused")
enum class PerfTimeoutType(private val type: String) {
    Turn_Miss("turn_miss"),
    Chance_Miss("chance_miss");
    override fun toString(): String {
        return this.type
    }
}
