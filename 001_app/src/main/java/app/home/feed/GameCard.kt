/*
 * One game's title, category, image URLs, optional tags and two identifiers.
 */
package app.home.feed

import app.game.GameTag

class GameCard(
    val title: String,
    val category: String,
    val iconUrlInfo: TournamentSection.GameImageUrls,
    val tag: List<GameTag>?,
    val gameId: String,
    val gameDocRef: String
)
