package app.handlayout

import app.cards2.PlayerCardGroup
import app.layout2.BiHashMap
import rummy.hand.CardActor
import rummy.ui.util.lerpActorX
import rummy.ui.util.lerpActorY
import status.StatusPanel
import ui.actor.SceneComponent

/**
 * [CardZOrder] manages the physical arrangement of cards in the hand.
 * Each update, [updateZOrder] moves the cards toward their hook positions and assigns
 * their Z-index, bringing selected cards to the front.
 */
class CardZOrder(
    private val wholeHand: HandGroup,
    private val groups: ArrayList<StatusPanel>,
    private val bond: BiHashMap<PlayerCardGroup, Pair<StatusPanel, CardActor>>
)  : SceneComponent() {
    private var zLocked = false
    private var zCounter = 0
    private val raisedCards = ArrayList<PlayerCardGroup>()
    private val zStep = .125f
    private val zBase = 10

    /**
     * Synchronizes actor Z-index based on selection state.
     * Iterates through groups -> hooks -> cards.
     * Selected cards (`isChosen`) are moved to `raisedCards` and brought to the very front.
     */
    private fun updateZOrder() {
        zCounter = 0
        raisedCards.clear()
        for (group in groups) {
            for (hook in group.hooks) {
                // Hooks with no bound card, such as one vacated by a drag, are skipped.
                val card = bond.keyFor(Pair(group, hook)) ?: continue
                // When unlocked, offsets are cleared every frame; locking preserves the shifts set
                // while dragging.
                if (!zLocked) hook.offset = 0f

                // flags.first and flags.second gate the X and Y moves separately; each frame moves
                // 0.125 of the remaining distance.
                if (card.getFlags().first) lerpActorX(card, hook.x + hook.offset + group.x + wholeHand.x, zStep)
                if (card.getFlags().second) lerpActorY(card, hook.y + group.y + wholeHand.y, zStep)

                if (card.isChosen()) raisedCards.add(card)
                else card.zIndex = zBase + zCounter++
            }
        }
        for (card in raisedCards) card.toFront()
    }

    override fun act(delta: Float) {
        updateZOrder()
    }

    /** Resets hook offsets to zero on every update. */
    fun unlockZOrder() {
        zLocked = false
    }

    /** Keeps hook offsets so drag shifting isn't overwritten. */
    fun lockZOrder() {
        zLocked = true
    }
}
