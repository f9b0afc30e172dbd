/*
 * Refers to a player by id alone, with no other data.
 */
package app.players

class PlayerRef(
    val playerId: String
)
