package com.pribenia.games.engine.performance.freeze

/**
 * freeze type helps differentiate between different probable common idle causes
 */
enum class FreezeType(
    private val type: String
) {

    ENGINE("Engine"),
    NO_MESSAGE("No_Message"),
    NO_INPUT("No_Input");

    /**
     * Prints the label rather than the constant name, e.g. NO_MESSAGE prints "No_Message".
     */
    override fun toString(): String {
        return type
    }
}
