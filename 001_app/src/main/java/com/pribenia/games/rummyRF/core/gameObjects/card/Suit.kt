/*
 * Card suits as CardKey values, with Unknown as the result for any text that fromString cannot
 * match.
 */
package com.pribenia.games.rummyRF.core.gameObjects.card

import app.cards2.CardKey

enum class Suit(private val value: String) : CardKey {
    Unknown("Unknown"),
    Heart("Heart"),
    Diamond("Diamond"),
    Club("Club"),
    Spade("Spade");

    fun getValue(): String {
        return this.value
    }

    companion object {
        /**
         * Matches the full name or one lowercase letter, case-sensitively, so "H" or "hearts" give
         * Unknown.
         */
        fun fromString(suitString: String): Suit {
            val suit: Suit
            when (suitString) {
                "Heart", "h" -> suit = Heart
                "Diamond", "d" -> suit = Diamond
                "Club", "c" -> suit = Club
                "Spade", "s" -> suit = Spade
                else -> suit = Unknown
            }

            return suit
        }

        /**
         * Returns a new list of the four real suits, without Unknown.
         */
        fun getSuits(): ArrayList<Suit> {
            return ArrayList(listOf(Heart, Diamond, Club, Spade))
        }
    }
}
