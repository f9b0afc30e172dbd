/*
 * Holds a game id paired with a house id.
 */
package app.leaderboard

class GameHouse(
    public val gameId: String,
    public val houseId: String,
)
