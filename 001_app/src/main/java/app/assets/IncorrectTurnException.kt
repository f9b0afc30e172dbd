/*
 * Signals an action made in the wrong turn state, naming the current state and the required
 * TurnState in the message.
 */
package app.assets

import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState

class IncorrectTurnException(
    private val current: String,
    private val required: TurnState
) : GameStateException("Incorrect player- current=$current, required=$required")
