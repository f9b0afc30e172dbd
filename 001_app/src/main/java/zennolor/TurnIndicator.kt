package zennolor

import app.observe.ObserverList
import app.observe.ObserverRegistry
import kotlin.properties.Delegates
import os.TurnConfig

/**
 * Turn Indicator
 * This is the base class for a turn element. Every property change is reported to the registered [TurnObserver]s.
 */
abstract class TurnIndicator(
    conversionFactor: Float,
    turnConfig: TurnConfig,
) : ObserverRegistry<TurnObserver> {

    /**
     * Declared first so it exists before any config callback can reach notifyChange.
     */
    private val observers = ObserverList<TurnObserver>()
    override fun getObservers(): List<TurnObserver> {
        return observers.getObservers()
    }

    override fun register(observer: TurnObserver): Boolean {
        return observers.register(observer)
    }

    protected fun notifyChange() {
        getObservers().forEach { it.onTurnChanged() }
    }

    // One instance, so the old config can drop the very observer that was added to it.
    private val configObserver = TurnConfig.TurnObserver(::notifyChange)

    // --- turnConfig property --------------------------------------------------------
    var turnConfig by Delegates.observable(turnConfig) { _, old, new ->
        if (old != new) {
            // Unsubscribes from the old config and subscribes to the new config so that only its
            // changes are reported.
            old.getObservers().remove(configObserver)
            new.addObserver(configObserver)

            notifyChange()
        }
    }

    init {
        // The observable callback does not run for the initial value, so the constructor config is
        // subscribed here.
        turnConfig.addObserver(configObserver)
    }

    // --- conversionFactor property ---------------------------------------------------------------
    var conversionFactor by observableOf(conversionFactor)

    // --- totalTurnTime property ------------------------------------------------------------------
    var totalTurnTime by observableOf(0f)

    // --- remainingTurnTime property --------------------------------------------------------------
    var remainingTurnTime by observableOf(0f)

    // --- customStatus property --------------------------------------------------------------
    var customStatus by observableOf<String?>(null)

    // --- winningStatus property --------------------------------------------------------------
    var winningStatus by observableOf<Pair<String, Float>?>(null)

    /**
     * Internal delegate generator that will notify on value changes.
     */
    protected fun <T> observableOf(defaultValue: T) =
        Delegates.observable(defaultValue) { _, old, new ->
            if (old != new) {
                // Only unequal values notify, so reassigning an equal value, including an equal
                // Pair, stays silent.
                notifyChange()
            }
        }
}
