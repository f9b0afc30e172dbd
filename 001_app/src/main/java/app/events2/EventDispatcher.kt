/*
 * Routes game events synchronously to the listeners registered for each event constant. The
 * constructor creates an empty list for every constant of the seven event enums, so register and
 * dispatch both expect one of those constants. post logs the event and then calls dispatch, which
 * wraps StateEvent.NewTurn with calls to the perf bench controller around the listeners.
 */
package app.events2

import app.scene.support.eventHandler
import app.scene.support.log

import app.di.DiContainer
import app.logging.GameLogger
import app.perf.PerfBenchController
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.SwitchEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.ToastEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent

class EventDispatcher(di: DiContainer) {

    private val injector: DiContainer = di
    private val logger: GameLogger = di.log
    /**
     * Each value keeps its listeners in registration order, and duplicates are not filtered out,
     * so a listener registered twice is called twice.
     */
    private val listeners = LinkedHashMap<GameEvent2, ArrayList<EventListener>>()


    init {
        TouchEvent.values().forEach { listeners[it] = ArrayList() }
        StateEvent.values().forEach { listeners[it] = ArrayList() }
        SwitchEvent.values().forEach { listeners[it] = ArrayList() }
        HandEvent.values().forEach { listeners[it] = ArrayList() }
        ToastEvent.values().forEach { listeners[it] = ArrayList() }
        AnimEvent.values().forEach { listeners[it] = ArrayList() }
        MoveEvent.values().forEach { listeners[it] = ArrayList() }
    }

    fun dispatch(event: GameEvent2) {

        onNewTurnStart(event)

        // An event outside the seven enums has no entry here, so the !! below throws
        // NullPointerException. Listeners added during the loop only receive later events.
        val list = listeners[event]

        // iterate over a copy so listeners may register while handling an event
        for (target in list!!.toMutableList()) {
            target.onEvent(event)
        }

        onNewTurnEnd(event)

    }

    /**
     * For NewTurn, onSync runs before any listener and onTurnEnd runs after all listeners return.
     * If a listener throws, onTurnEnd is skipped.
     */
    private fun onNewTurnStart(event : GameEvent2){
        if (event == StateEvent.NewTurn)
            injector.get(PerfBenchController::class.java,"default").onSync()
    }

    private fun onNewTurnEnd(event : GameEvent2){
        if (event == StateEvent.NewTurn) {
            injector.get(PerfBenchController::class.java, "default").onTurnEnd()
        }
    }

    /**
     * Only the lists are emptied and the keys stay, so register and dispatch keep working
     * afterward.
     */
    fun clearListeners() {
        for (item in listeners) {
            item.value.clear()
        }
    }

    fun post(event: GameEvent2) {
        logger.errorLogger.writeUntagged("This event is being hosted : $event")
        dispatch(event)
    }

    fun register(event: GameEvent2, obj: EventListener) {
        val list = listeners[event]
        list!!.add(obj)
    }
}
