package com.pribenia.games.poker.core.gameObjects;

/**
 * This enum class used to control card state (back, front, etc)
 */
public enum PlayingCard$State {
    /**
     * A card always shows exactly one of these two faces.
     */
    FRONT, BACK
}
