/*
 * Moves only the cards in layout groups whose status text is "Invalid". Each card goes into a
 * bucket for its suit, with jokers in their own bucket, and each bucket is rebuilt as one new
 * layout group. The buckets are cleared at the start of every call.
 */
package app.pick

import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import com.pribenia.games.rummyRF.core.gameObjects.card.Suit
import rummy.ui.util.GdxUtils
import app.cards2.PlayerCardGroup
import app.layout2.TableScene

class SuitGrouper(private val layoutManager: TableScene) {
  /**
   * Cards are sorted with GdxUtils.comparator, then each is pushed out and dragged back in. Only
   * the first starts a new group, so three spades become one group of three; an empty bucket
   * changes nothing.
   */
  private fun sortSuitList(suitList: ArrayList<PlayerCardGroup>) {
    suitList.sortWith(GdxUtils.comparator)
    for (i in suitList.indices) {
      layoutManager.pushCard(suitList[i])
      layoutManager.dragCard(suitList[i], i == 0)
    }
  }

  private val clubs = ArrayList<PlayerCardGroup>()
  private val diamonds = ArrayList<PlayerCardGroup>()
  private val hearts = ArrayList<PlayerCardGroup>()
  private val spades = ArrayList<PlayerCardGroup>()
  private val jokers = ArrayList<PlayerCardGroup>()

  fun groupInvalidCards() {
    clubs.clear()
    diamonds.clear()
    hearts.clear()
    spades.clear()
    jokers.clear()

    val placements = layoutManager.placements
    for ((key, value) in placements) {
      val statusPanel = value.first
      if (statusPanel.status.text != "Invalid") continue

      // Rank is checked before suit, so jokers never reach the suit buckets. A suit outside the
      // four listed cards is left in place.
      if (key.cardName.rank == Rank.Joker) {
        jokers.add(key)
      } else {
        when (key.cardName.suit) {
          Suit.Spade -> spades.add(key)
          Suit.Club -> clubs.add(key)
          Suit.Diamond -> diamonds.add(key)
          Suit.Heart -> hearts.add(key)
          else -> {}
        }
      }
    }

    // The buckets are processed clubs, hearts, spades, diamonds, then jokers.
    sortSuitList(clubs)
    sortSuitList(hearts)
    sortSuitList(spades)
    sortSuitList(diamonds)
    sortSuitList(jokers)
  }
}
