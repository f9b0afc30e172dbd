/*
 * Card ranks as CardKey values, each holding an integer from -1 to 13: Invalid is -1, Joker 0, Ace
 * 1, and Jack, Queen and King 11 to 13. fromString turns text into a Rank, toDisplayString turns a
 * Rank into a short label, and getRanks lists every rank except Invalid.
 */
package com.pribenia.games.rummyRF.core.gameObjects.card

import app.cards2.CardKey

enum class Rank(private val value: Int) : CardKey {
    Invalid(-1),
    Joker(0),
    Ace(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    Seven(7),
    Eight(8),
    Nine(9),
    Ten(10),
    Jack(11),
    Queen(12),
    King(13);

    /**
     * Two to Ten show their number, Ace, Jack, Queen and King show A, J, Q and K, and Joker shows
     * JOKER. Invalid (-1) falls to the else branch and throws "unknown card face val : -1".
     */
    fun toDisplayString(): String {
        if (this.value >= 2 && this.value <= 10) {
            return this.value.toString()
        } else {
            val s: String
            if (this.value != 0) {
                if (this.value != 1) {
                    when (this.value) {
                        11 -> s = "J"
                        12 -> s = "Q"
                        13 -> s = "K"
                        else -> throw RuntimeException("unknown card face val : " + this.value)
                    }
                } else {
                    s = "A"
                }
            } else {
                s = "JOKER"
            }
            return s
        }
    }

    fun getValue(): Int {
        return this.value
    }

    companion object {
        /**
         * Takes a one-character code or the full name, matched case-sensitively. Ten is "T", so
         * "10" or "a" give Invalid rather than throwing.
         */
        fun fromString(rankString: String): Rank {
            val rank: Rank
            when (rankString) {
                "0", "Joker" -> rank = Joker
                "A", "Ace" -> rank = Ace
                "Q", "Queen" -> rank = Queen
                "T", "Ten" -> rank = Ten
                "2", "Two" -> rank = Two
                "3", "Three" -> rank = Three
                "4", "Four" -> rank = Four
                "5", "Five" -> rank = Five
                "6", "Six" -> rank = Six
                "7", "Seven" -> rank = Seven
                "8", "Eight" -> rank = Eight
                "9", "Nine" -> rank = Nine
                "J", "Jack" -> rank = Jack
                "K", "King" -> rank = King
                else -> rank = Invalid
            }

            return rank
        }

        /**
         * Builds a new list on each call, with Joker first and Ace last after King.
         */
        fun getRanks(): ArrayList<Rank> {
            return ArrayList(listOf(Joker, Two, Three, Four, Five, Six, Seven, Eight, Nine, Ten, Jack, Queen, King, Ace))
        }
    }
}
