package app.handlayout

import app.cards2.PlayerCardGroup
import app.layout2.BiHashMap
import app.layout2.TableScene.CardPlacement
import rummy.hand.CardActor
import status.StatusPanel
import ui.actor.SceneComponent

/**
 * [CardGroupAdder] manages the insertion of cards into compositional groups.
 * Encapsulation layer for [BiHashMap] (Card <-> Status) which tracks both the
 * logical group and the specific hook index for every card in the hand.
 */
class CardGroupAdder(
    private val wholeHand: HandGroup,
    private val groups: ArrayList<StatusPanel>,
    private val bond: BiHashMap<PlayerCardGroup, Pair<StatusPanel, CardActor>>
) : SceneComponent() {
    private var lastCache: CardPlacement? = null

    private fun insertGroup(group: StatusPanel, index: Int = -1) {
        if (index >= 0) {
            groups.add(index, group)
            wholeHand.addActorAt(index, group)
        } else {
            groups.add(group)
            wholeHand.addActor(group)
        }
    }

    /**
     * Adds a card to the end of a status group.
     * @param newGroup If `true`, creates a brand new [StatusPanel] for this card.
     */
    fun addCardToEnd(card: PlayerCardGroup, newGroup: Boolean) {
        // With newGroup false and no groups, last() throws.
        if (newGroup) insertGroup(StatusPanel())
        if (groups.isNotEmpty()) groups.last().addHook()
        // The card is bound to the last hook of the last group.
        bond.put(card, Pair(groups.last(), groups.last().hooks.last()))
    }
    /**
     * Adds a card to the start of a status group.
     * @param newGroup If `true`, creates a brand new [StatusPanel] at the start of the hand.
     */
    fun addCardToStart(card: PlayerCardGroup, newGroup: Boolean) {
        if (newGroup) insertGroup(StatusPanel(), 0)
        // A new hook is inserted at position 0 and the card is bound to it.
        if (groups.isNotEmpty()) groups.first().addHook(0)
        bond.put(card, Pair(groups.first(), groups.first().hooks.first()))
    }

    /**
     * Caches the card's current placement ([StatusPanel] and hook index) before it is
     * dragged away. Also removes the card from the group bond temporarily.
     * @return A [CardPlacement] that can be used to restore the card to its exact original spot.
     */
    fun cacheCard(card: PlayerCardGroup): CardPlacement? {
        if (bond.containsKey(card)) {
            // Indices are captured before removal, because removal may drop an emptied group from
            // the list.
            val group = bond[card]!!.first
            val cardIdx = group.hooks.indexOf(bond[card]!!.second)
            val groupIdx = groups.indexOf(group)
            lastCache = CardPlacement(card, group, cardIdx, groupIdx)

            removeCardFromGroup(card)
            return lastCache
        }
    	return null
    }
    /**
     * Restores a previously cached card placement.
     * If the original group no longer exists, it is re-added to the hand at its original index.
     */
    fun restoreCache(cacheBack: CardPlacement?) {
        // A null argument falls back to the most recent cache.
        val back = cacheBack ?: lastCache
        if (back == null) return

        back.group.addHook(back.cardIndex)
        if (!groups.contains(back.group)) {
            // groupIndex must lie within 0..groups.size or add throws.
            groups.add(back.groupIndex, back.group)
        }

        // Clamps to the last existing hook, e.g. cardIndex 5 with 3 hooks becomes 2.
        back.cardIndex = back.cardIndex.coerceAtMost(back.group.hooks.size - 1)

        bond.put(back.card, Pair(back.group, back.group.hooks[back.cardIndex]))
        // HandGroup ignores actors it already holds, so this only re-adds a group that had been
        // removed.
        wholeHand.addActorAt(back.groupIndex, back.group)
    }
    /**
     * Removes a card from its current group and the bond map.
     * If the group becomes empty, it is removed from the hand entirely.
     */
    fun removeCardFromGroup(card: PlayerCardGroup) {
        if (bond.containsKey(card)) {
            val group = bond[card]!!.first
            group.removeHook(bond[card]!!.second)
            // An emptied group leaves both the list and the hand, keeping them in step.
            if (group.hooks.isEmpty()) {
                groups.remove(group)
                wholeHand.removeActor(group)
            }
            bond.remove(card)
        }
    }

    /** Purges the internal placement cache. */
    fun clearCache() {
        lastCache = null
    }

    /** @return The most recently cached card placement. */
    fun getLastCache(): CardPlacement? {
        return lastCache
    }
}
