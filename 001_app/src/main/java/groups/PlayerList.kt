/*
 * Holds a nullable list of players, each paired with a nullable description.
 */
package groups

class PlayerList(val entries: List<PlayerEntry>?) {
    class Player(
        val playerId: String,
        val playerName: String,
        val photoUrl: String,
        val isAdmin: Boolean,
    )
    class PlayerEntry(val player: Player, val description: String?)
}
