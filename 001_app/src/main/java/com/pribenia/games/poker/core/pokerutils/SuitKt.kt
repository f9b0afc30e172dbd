/*
 * Card suits with display names. parse accepts only the exact name or its lowercase initial, so
 * "Club" and "c" give Club, while "C" or "club" give Unknown.
 */
package com.pribenia.games.poker.core.pokerutils

enum class SuitKt(val value: String) {
    Unknown("Unknown"),
    Club("Club"),
    Diamond("Diamond"),
    Heart("Heart"),
    Spade("Spade");
    companion object {
        fun parse(suitString: String): SuitKt {
            return when (suitString) {
                Club.value, "c" -> Club
                Diamond.value, "d" -> Diamond
                Heart.value, "h" -> Heart
                Spade.value, "s" -> Spade
                else -> Unknown
            }
        }
    }
}
