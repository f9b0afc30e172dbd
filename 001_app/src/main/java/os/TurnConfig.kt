/*
 * Holds the fixed seat numbers of one table plus the current turn number, which is the only
 * mutable part; changing it to a different value notifies every registered TurnObserver. The
 * public constructor always validates its arguments. The shared instance from getEmpty() is built
 * without validation and is the sentinel callers compare against.
 */
package os

import app.observe.ObserverList
import app.observe.ObserverRegistry
import kotlin.properties.Delegates

class TurnConfig private constructor(
    private val totalPlayerCount: Int,
    private val selfTurnNumber: Int,
    private val maxPlayersToDisplay: Int,
    validate: Boolean
) :
    ObserverRegistry<TurnConfig.TurnObserver> {

    private val observers = ObserverList<TurnObserver>()


    var currTurnNumber by Delegates.observable(0) { _, old, new ->
        if (old != new) notifyObservers()
    }

    constructor(
        totalPlayerCount: Int, selfTurnNumber: Int,
        maxPlayersToDisplay: Int = 6
    ) :
            this(totalPlayerCount, selfTurnNumber, maxPlayersToDisplay, true)

    /**
     * Enforces 0 <= totalPlayerCount <= maxPlayersToDisplay and selfTurnNumber <=
     * totalPlayerCount, with no lower bound on selfTurnNumber; a failure throws
     * IllegalArgumentException, and currTurnNumber is never checked.
     */
    init {
        if (validate) {
            require(totalPlayerCount >= 0)
            require(totalPlayerCount <= maxPlayersToDisplay)
            require(selfTurnNumber <= totalPlayerCount)
        }
    }

    private fun notifyObservers() {
        getObservers().forEach { it.onChanged() }
    }

    fun isSelfTurn(): Boolean {
        return selfTurnNumber == currTurnNumber
    }

    fun getPlayerCount(): Int {
        return totalPlayerCount
    }

    fun getSelfTurnNumber(): Int {
        return selfTurnNumber
    }

    fun getMaxPlayersToDisplay(): Int {
        return maxPlayersToDisplay
    }

    override fun register(observer: TurnObserver): Boolean {
        return observers.register(observer)
    }

    override fun getObservers(): MutableList<TurnObserver> {
        return observers.observers
    }

    fun interface TurnObserver {
        fun onChanged()
    }

    companion object {

        private val EMPTY = TurnConfig(0,-1,6,false)

        fun getEmpty(): TurnConfig {
            return EMPTY
        }
    }


}
