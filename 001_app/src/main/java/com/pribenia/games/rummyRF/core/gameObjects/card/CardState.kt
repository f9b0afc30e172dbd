/*
 * CardKey values for face-up, face-down and wild cards, each exposing its fixed string through
 * getValue.
 */
package com.pribenia.games.rummyRF.core.gameObjects.card

import app.cards2.CardKey

enum class CardState(private val value: String) : CardKey {
    FaceUp("Card"),
    FaceDown("Back"),
    WildCard("Joker");

    fun getValue(): String {
        return this.value
    }
}
