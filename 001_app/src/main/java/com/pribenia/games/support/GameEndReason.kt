/*
 * Enumerates three distinct reasons a game can end.
 */
package com.pribenia.games.support

enum class GameEndReason{
    GAME_OVER,
    ROOM_DEADLINE_EXCEEDED,
    AUTHENTICATION_FAILURE
}
