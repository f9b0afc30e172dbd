/*
 * Pairs each toast GameEvent2 with a fixed English message string, which getMessage returns
 * unchanged.
 */
package com.pribenia.games.rummyRF.core.eventManager.allEvents.local

import app.events2.GameEvent2

enum class ToastEvent(private val message: String) : GameEvent2 {
    PleaseDiscard("Please discard a card"),
    PleaseSelect("Please select a card first"),
    TooManyCards("Too many cards selected"),
    CannotDrawJoker("You cannot pick joker from an open deck"),
    InvalidMove("You cannot do that now");

    fun getMessage(): String {
        return this.message
    }
}
