package app.pick

import app.assets.RummyGameState
import app.cards.CardInfo
import app.cards2.PlayerCardGroup
import rummy.hand.FullHandList

class PickedCardResolver(
    private val gameState: RummyGameState,
) {
    private fun findMatchingCard(allCards: FullHandList): PlayerCardGroup? {
        val selected = selectedTable ?: return null
        // Returns null when no card is selected or no card's id matches the selected hash.
        // Otherwise it returns the first match.
        return allCards.firstOrNull { it.cardId == selected.hash }
    }

    fun resolvePickedCard(
        pickedCard: PlayerCardGroup?,
        allCards: FullHandList,
    ): PlayerCardGroup? {
        // A null draw card keeps the earlier selection, so a selection carries over between calls.
        gameState.getDrawCard()?.let {
            selectedTable = it
        }
        return lookupPickedCard(pickedCard, allCards)
    }
    private var selectedTable: CardInfo? = null
    private fun lookupPickedCard(
        pickedCard: PlayerCardGroup?,
        allCards: FullHandList,
    ) = findMatchingCard(allCards)
}
