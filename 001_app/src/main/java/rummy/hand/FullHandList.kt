/*
 * Tracks a list of player card groups against a 13-card target. When an add or remove brings the
 * size to exactly 13 it reports HandStable, and above 13 it reports HandUnstable. Below 13 the
 * previous state is carried over, so only transitions are posted. Clear posts HandStable directly.
 */
package rummy.hand

import app.cards2.PlayerCardGroup
import app.events2.EventDispatcher
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent

class FullHandList(evm: EventDispatcher) : ArrayList<PlayerCardGroup>() {


    private val eventManager: EventDispatcher = evm

    private var handEvent: HandEvent = HandEvent.ZeroCards
    private var lastHandEvent: HandEvent = HandEvent.TwoOrMoreCards


    private val maxCards = 13

    init {
        updateEvent(0)
    }

    private fun updateEvent(change: Int) {
        // Example: with 13 groups, an add gives 14 and posts HandUnstable; a later remove gives 13
        // and posts HandStable.
        handEvent = when {
            size + change == maxCards -> HandEvent.HandStable
            size + change > maxCards -> HandEvent.HandUnstable
            else -> lastHandEvent
        }

        if (handEvent != lastHandEvent) {
            eventManager.post(handEvent)
            lastHandEvent = handEvent
        }
    }


    override
    fun add(element: PlayerCardGroup): Boolean {
        updateEvent(+1)
        return super.add(element)
    }

    override
    fun clear() {
        super.clear()
        eventManager.post(HandEvent.HandStable)
    }

    /**
     * Linear scan comparing the hash with each group's cardId; an empty list returns false.
     */
    fun containsHash(hash: String): Boolean {

        for (card in this) {
            if (hash == card.cardId) {
                return true
            }
        }

        return false
    }


    override
    fun remove(element: PlayerCardGroup): Boolean {
        updateEvent(-1)
        return super.remove(element)
    }
}
