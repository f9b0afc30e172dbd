/*
 * Two-value enum saying whether a card shows its face or its back.
 */
package com.pribenia.games.poker.core.pokerutils

enum class CardState {
    FRONT,
    BACK
}
