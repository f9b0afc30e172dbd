/*
 * Two game states whose toString prints the lowercase name, so SHOWDOWN prints "showdown".
 */
package com.pribenia.games.engine.performance.bench

import java.util.Locale

enum class DefaultGameState {
    DEFAULT,
    SHOWDOWN;

    override fun toString(): String {
        return name.lowercase(Locale.getDefault())
    }
}
