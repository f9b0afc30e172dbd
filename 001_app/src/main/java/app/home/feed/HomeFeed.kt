/*
 * Immutable model of the home feed: a for-you section of tournament cards, a list of tournament
 * sections and a flag for the rummy card, each card pairing game and tournament info with its
 * tags.
 */
package app.home.feed

import app.game.GameTag

class HomeFeed(
    val forYouSection: ForYouSection,
    val gameTournaments: List<TournamentSection>,
    val enableRummyCard: Boolean = false
) {

  class ForYouSection(
      val entities: List<TournamentCard>,
      val title: String,
      val playActionCta: CardItem?
  )

  class TournamentCard(
      val gameInfo: GameInfo,
      val tourInfo: TourInfo,
      val tagList: List<GameTag>
  )

  class GameInfo(
      val id: String,
      val name: String,
      val imageUrl: String,
  )

  class TourInfo(
      val id: String,
      val details: List<String>,
      val isBonusOnly: Boolean
  )

  class CardItem(
      val imageUrl: String,
      val badgeUrl: String?,
      val title: String,
      val subTitle: String,
      val deeplink: String,
      val uiColors: UiColors,
      val actionType: String,
  ) {
    /**
     * Gradient holds color strings in list order; boarderColor is a single color string.
     */
    class UiColors(val gradient: List<String>, val boarderColor: String)
  }
}
