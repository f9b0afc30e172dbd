/*
 * Keeps a list of player card groups and posts a HandEvent as the count moves between zero, one,
 * and two or more. Add and remove work out the size after the change before they change the list.
 * ZeroCards and SingleCard are posted on every call that lands on them, while TwoOrMoreCards is
 * posted only when the previous state was different.
 */
package rummy.hand

import app.cards2.PlayerCardGroup
import app.events2.EventDispatcher
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent

class CardHandList(evm: EventDispatcher) : ArrayList<PlayerCardGroup>() {


    private val eventManager: EventDispatcher = evm

    private var handEvent: HandEvent = HandEvent.ZeroCards
    private var lastHandEvent: HandEvent = HandEvent.TwoOrMoreCards


    init {
        updateEvent(0)
    }

    private fun updateEvent(change: Int) {
        val element: HandEvent = when {
            size + change == 0 -> HandEvent.ZeroCards
            size + change == 1 -> HandEvent.SingleCard
            size + change < 2 -> {
                return
            }
            else -> HandEvent.TwoOrMoreCards
        }
        handEvent = element

        // For example, size 1 plus an add gives 2, which differs from SingleCard and is posted; a
        // further add gives 3 and posts nothing.
        when (handEvent) {
            HandEvent.TwoOrMoreCards -> {
                if (handEvent != lastHandEvent)
                    eventManager.post(handEvent)
            }
            else -> eventManager.post(handEvent)
        }
        lastHandEvent = handEvent


    }


    override
    fun add(element: PlayerCardGroup): Boolean {
        updateEvent(+1)
        return super.add(element)
    }

    override
    fun clear() {
        super.clear()
        eventManager.post(HandEvent.ZeroCards)
    }


    override
    fun remove(element: PlayerCardGroup): Boolean {
        updateEvent(-1)
        return super.remove(element)
    }
}
