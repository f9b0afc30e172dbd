/*
 * Events used as keys in GameStatus.transitions to move a game between states.
 */
package com.pribenia.games.poker.core.gmnew

enum class GameEvent {
    PlayerInit,
    ViewCreated,
    GameInit,
    GameEnd,
    ShowdownEnded
}
