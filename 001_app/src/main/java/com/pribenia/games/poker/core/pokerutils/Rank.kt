/*
 * Card ranks with numeric values: the ace can be high (14) or low (1), the joker is 0, and Invalid
 * is -1. Declaration order does not follow value, so ordinal comparisons differ from comparing
 * value.
 */
package com.pribenia.games.poker.core.pokerutils

enum class Rank(val value:Int) {
    Invalid(-1),
    AceLower(1),
    Joker(0),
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
    King(13),
    Ace(14);

    companion object {
        /**
         * Accepts a one-character code or the full name, case-sensitively. Returns Invalid instead
         * of throwing, and never produces AceLower.
         */
        fun parse(rankString: String): Rank {
            return when (rankString) {
                "A", "Ace" -> Ace
                "K", "King"-> King
                "Q", "Queen"-> Queen
                "J", "Jack"-> Jack
                "T", "Ten"-> Ten
                "9", "Nine"-> Nine
                "8", "Eight"-> Eight
                "7", "Seven"-> Seven
                "6", "Six"-> Six
                "5", "Five"-> Five
                "4", "Four"-> Four
                "3", "Three"-> Three
                "2", "Two"-> Two
                "0", "Joker"-> Joker

                else -> Invalid
            }
        }
    }
}
