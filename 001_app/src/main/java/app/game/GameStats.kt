/*
 * Holds one game's highest score, counts, time spent in seconds and image URLs under a mutable
 * Identifiable id.
 */
package app.game

class GameStats(
    override var id: String,
    val gameId: String,
    val gameName: String,
    val highestScore: Int,
    val roomTicketsCount: Int,
    val secondsSpent: Long,
    val gameImageUrlsMap: GameImageUrls,
    val winningsCount: Int,
) : Identifiable
