/*
 * Signals an outdated client game state; describe prints the client and server TurnMessage values
 * side by side.
 */
package app.assets

import app.protocol.TurnMessage

class OutdatedGameStateException(
    private val clientState: TurnMessage,
    private val serverState: TurnMessage
) : GameStateException("Outdated Game State") {

    override fun describe(): String {
        return "$message:: ClientIds=$clientState; ServerIds=$serverState"
    }
}
