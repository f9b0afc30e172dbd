package com.pribenia.games.rummyRF.core.eventManager.allEvents

import app.events2.GameEvent2

/**
 * State events carried over GameEvent2, covering toss, turns, declaration, showdown and game end.
 */
enum class StateEvent:GameEvent2 {
    TossStart,                  // show when Tossing started
    GameStart,                  // Show when game has started
    ForceStart,
    NewTurn,

    TurnEnd,                    // on turn end

    HudUpdate,                  // hud update
    AutoDiscard,

    MoveComplete,               // when any move respective action complete

    GameDropped,
    GameDeclared,
    ShowOccurred,
    ShowdownStart,
    ShowDownEnd,
    GameFinished,
}
