/*
 * Converts pile strings from network messages into PileType by exact, case-sensitive match; null
 * or any unmatched string yields Unknown.
 */
package com.pribenia.games.rummyRF.core.network.backendDataRF.message

enum class PileType(private val value: String) {
    StockPile("STOCK_PILE"),
    DiscardPile("DISCARD_PILE"),
    Unknown("");

    companion object {
        fun fromValue(str: String?): PileType {
            for (type in PileType.values()) {
                if (type.value == (str ?: "")) {
                    return type
                }
            }
            return Unknown
        }
    }
}
