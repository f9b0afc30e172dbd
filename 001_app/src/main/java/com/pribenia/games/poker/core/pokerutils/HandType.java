/*
 * Ranks the standard poker hands with a display name and an order number, where 1 is the strongest
 * hand (royal flush) and 10 the weakest (high card).
 */
package com.pribenia.games.poker.core.pokerutils;

/**
 * A variety of poker hands from highest to lowest.
 */
public enum HandType {

    ROYAL_FLUSH("Royal Flush", 1),
    STRAIGHT_FLUSH("Straight Flush", 2),
    FOUR_OF_A_KIND("Four of a kind", 3),
    FULL_HOUSE("Full house", 4),
    FLUSH("Flush", 5),
    STRAIGHT("Straight", 6),
    THREE_OF_A_KIND("Three of a kind", 7),
    TWO_PAIR("Two pairs", 8),
    PAIR("Pair", 9),
    HIGH_CARD("Highest card", 10);

    private final String name;
    private final int order;

    HandType(String name, int order) {
        this.name = name;
        this.order = order;
    }

    /**
     * Compares against the literal 10, which matches HIGH_CARD's order, so it must change if that
     * constant's order does.
     */
    public static boolean isHighCardOrder(int order) {
        return order == 10;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }
}
