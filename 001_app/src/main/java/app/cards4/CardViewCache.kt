/*
 * Keeps one PlayerCardGroup per card hash, so each card view is built once and then reused until
 * clearCache drops every entry. A reused view is reset to visible at unit scale before it is
 * returned.
 */
package app.cards4

import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import app.di.DiContainer

class CardViewCache(private val di: DiContainer) {

    private val cards = HashMap<String, PlayerCardGroup>()

    fun getCard(cardInfo: CardInfo): PlayerCardGroup {
        val card: PlayerCardGroup

        if (cards.containsKey(cardInfo.hash)) {
            card = cards[cardInfo.hash]!!
            // Clearing actions stops any animation left over from the view's last use before it is
            // shown again.
            card.clearActions()
            card.isVisible = true
            card.setScale(1f, 1f)
        } else {
            card = PlayerCardGroup(di)
            card.cardId = cardInfo.hash
            card.setScale(1f, 1f)
            card.setCard(cardInfo.rank, cardInfo.suit)
            cards[cardInfo.hash] = card
        }

        return card
    }

    fun clearCache() {
        cards.clear()
    }
}
