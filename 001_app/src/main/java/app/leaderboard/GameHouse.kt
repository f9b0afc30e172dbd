package app.leaderboard

/**
 * Not a data class, so equal ids do not make instances equal.
 */
internal class GameHouse(
    public val gameId: String,
    public val houseId: String,
)
