package app.pick

import rummy.hand.FullHandList
import app.cards.CardInfo

/**
 * Checks that an incoming arrangement holds exactly the ids of the cards in hand.
 */
class GroupValidator(private val allCardsList: FullHandList) {
  private val pendingIds = ArrayList<String?>()

  // true when every card id of the hand is covered by the groups
  private fun removeGroupedIds(groups: ArrayList<ArrayList<CardInfo>>) : Boolean{
    for (group in groups){
      for (card in group){
        if (pendingIds.contains(card.hash)) {
          pendingIds.remove(card.hash)
        }
      }
    }
    return pendingIds.isEmpty()
  }

  fun isValidArrangement(groups: ArrayList<ArrayList<CardInfo>>): Boolean {
    var cardCount = 0
    for (group in groups) cardCount += group.size
    // A count mismatch fails at once, e.g. 14 cards held against 13 grouped.
    if (allCardsList.size != cardCount) return false

    // pendingIds is reused between calls.
    pendingIds.clear()
    for (card in allCardsList) pendingIds.add(card.cardId) // ids of the cards in hand

    return removeGroupedIds(groups)
  }
}
