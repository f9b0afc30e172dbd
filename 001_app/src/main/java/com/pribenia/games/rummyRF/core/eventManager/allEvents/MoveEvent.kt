package com.pribenia.games.rummyRF.core.eventManager.allEvents

import app.events2.GameEvent2

/**
 * Move events carried over GameEvent2; PerfTimeout, unlike the other constants, has no Move suffix
 * and no note of its own.
 */
enum class MoveEvent : GameEvent2 {

    DropMove,               // fetch card drop messages
    StockPickMove,          // fetch card from stock pile
    DiscardPickMove,        // fetch card from open deck
    CardDiscardMove,        // fetch discard messages
    SortMove,               // fetch sort messages
    HandShuffleMove,        // fetch hand shuffle messages
    ShowMove,               // fetch show messages
    FinishMove,             // fetch declared messages
    RequestStateMove,       // show initial cards
    ReadyMove,              // post user is ready
    PerfTimeout
}
