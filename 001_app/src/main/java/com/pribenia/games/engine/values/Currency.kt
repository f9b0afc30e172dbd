package com.pribenia.games.engine.values

/**
 * The type of currency.
 */
enum class Currency {

    /**
     * In-game points.
     */
    POINTS,

    /**
     * Wagers.
     */
    WAGERS

}
