/*
 * Lists freeze kinds, whose toString returns labels such as "No_Input".
 */
package com.pribenia.games.rummyRF.core.bench.freeze

enum class FreezeType(private val type: String) {
    ENGINE("Engine"),
    NO_MESSAGE("No_Message"),
    NO_INPUT("No_Input");

    override fun toString(): String {
        return type
    }
}
