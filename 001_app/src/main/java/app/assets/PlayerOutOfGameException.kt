/*
 * Signals a player who is out of the game. describe adds the pid and the onTable, dropped and
 * declared flags, each of which defaults to false.
 */
package app.assets

class PlayerOutOfGameException(
    private val pid: String,
    private val onTable: Boolean = false,
    private val dropped: Boolean = false,
    private val declared: Boolean = false
) : GameStateException(
    "Player out of game"
) {

    override fun describe(): String {
        return "$message:: PID=$pid; OnTable=$onTable; Dropped=$dropped; Declared=$declared"
    }
}
