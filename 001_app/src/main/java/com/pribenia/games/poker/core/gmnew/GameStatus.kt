package com.pribenia.games.poker.core.gmnew

/*
 * Game state transitions:
 * 1. NONE: Initial state
 * 2. PLAYER_INIT: Self player creation done, but Game View not initiated
 * 3. VIEW_INIT: Game View init, no player info yet
 * 4. READY: Self player and View Init complete
 * 5. GAME_START: Game started
 * 6. SHOWDOWN: Winner declared
 * 7. GAME_END: Game over
 */
enum class GameStatus {
    NONE,
    VIEW_INIT,
    PLAYER_INIT,
    READY,
    GAME_START,
    SHOWDOWN,
    GAME_END;

    companion object {
        /**
         * Maps each status to the events it accepts and the status each event leads to. PlayerInit
         * and ViewCreated may arrive in either order, and both paths reach READY. An event absent
         * from a status's map has no transition, and GAME_END accepts none.
         */
        val transitions = mapOf(
            Pair(
                NONE,
                mapOf(
                    Pair(GameEvent.PlayerInit, PLAYER_INIT),
                    Pair(GameEvent.ViewCreated, VIEW_INIT),
                )
            ),
            Pair(
                PLAYER_INIT,
                mapOf(
                    Pair(GameEvent.ViewCreated, READY)
                )
            ),
            Pair(
                VIEW_INIT, mapOf(
                    Pair(GameEvent.PlayerInit, READY)
                )
            ),
            Pair(
                READY, mapOf(
                    Pair(GameEvent.GameInit, GAME_START)
                )
            ),
            Pair(
                GAME_START, mapOf(
                    Pair(GameEvent.GameEnd, SHOWDOWN)
                )
            ),
            Pair(
                SHOWDOWN, mapOf(
                    Pair(GameEvent.ShowdownEnded, GAME_END)
                )
            ),
            Pair(GAME_END, emptyMap())
        )
    }
}
