/*
 * GameEvent2 values describing a hand: sort state, card-count bucket and stability.
 */
package com.pribenia.games.rummyRF.core.eventManager.allEvents.local

import app.events2.GameEvent2

enum class HandEvent : GameEvent2{
    HandSorted,
    HandUnsorted,
    ZeroCards,
    SingleCard,
    TwoOrMoreCards,
    HandStable,
    HandUnstable
}
