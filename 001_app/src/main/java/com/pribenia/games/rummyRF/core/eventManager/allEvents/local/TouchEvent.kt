/*
 * GameEvent2 values for player input: button clicks, stock and discard pile taps, picks by the
 * player or the opponent, and drop or finish choices and cancellations.
 */
package com.pribenia.games.rummyRF.core.eventManager.allEvents.local

import app.events2.GameEvent2

enum class TouchEvent : GameEvent2 {
    GroupClicked,           // on group button clicked
    SortClicked,            // on sort button clicked
    DiscardClicked,
    DropClicked,
    FinishClicked,
    ShowCLicked,
    StockPileClicked,
    DiscardPileClicked,
    DiscardPicked,
    StockPicked,
    StockPickedByOpp,
    DiscardPickedByOpp,
    CardDiscarded,
    DropSelected,
    FinishSelected,
    FinishCancelled,
    PopUpCanceled,
    RuleKnobClicked
}
