package com.pribenia.games.rummyRF.core.bench.perfTimeout

/**
 * Lists the two perf timeout kinds, which print as "turn_miss" or "chance_miss".
 */
enum class PerfTimeoutType(private val type: String) {
    Turn_Miss("turn_miss"),
    Chance_Miss("chance_miss");

    override fun toString(): String {
        return type
    }
}
