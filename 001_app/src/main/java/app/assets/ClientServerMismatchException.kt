/*
 * Signals that client and server data come from different games; describe appends both ids to the
 * message.
 */
package app.assets

class ClientServerMismatchException(
    private val clientId: Int,
    private val serverId: Int
) : GameStateException("Data is from different game") {

    override fun describe(): String {
        return "$message:: ClientId=$clientId; ServerId=$serverId"
    }
}
