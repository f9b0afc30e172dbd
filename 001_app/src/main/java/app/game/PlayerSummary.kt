/*
 * Plain record of a player's id, name, avatar URL and description.
 */
package app.game

class PlayerSummary(
    val playerId: String,
    val playerName: String,
    val avatarUrl: String,
    val description: String
)
