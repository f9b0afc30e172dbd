/*
 * Describes a game for display; isTableNotFound is its only mutable field and starts false.
 */
package app.lobby

class GameInfo(
    val imageUrl: String,
    val gameId: String,
    val gameName: String,
    var isTableNotFound: Boolean = false,
    val gameDisplayName: String,
    val gameCategory: String,
    val gameWalkthroughInfo: String,
)
