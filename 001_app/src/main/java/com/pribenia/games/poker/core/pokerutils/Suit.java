package com.pribenia.games.poker.core.pokerutils;

/**
 * All possible suits.
 */
public enum Suit {

    /**
     * Declaration order fixes ordinal(), so reordering changes ordinal and compareTo results.
     */
    HEARTS,
    SPADES,
    DIAMONDS,
    CLUBS
}
