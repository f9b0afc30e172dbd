/*
 * Three perf states whose toString lowercases and then capitalizes the name, so DISCONNECTED
 * prints "Disconnected".
 */
package com.pribenia.games.engine.performance.bench

import java.util.Locale

enum class GamePerfState {
    ACTIVE,
    INACTIVE,
    DISCONNECTED;

    override fun toString(): String {
        return name
            .lowercase(Locale.getDefault())
            .capitalize(Locale.getDefault())
    }
}
