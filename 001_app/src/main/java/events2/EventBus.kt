/*
 * Calls listeners synchronously in subscription order; subscribe files one listener under each
 * given class, and publish reaches only the listeners filed under its exact class.
 */
package events2

import java.lang.reflect.Type

typealias EventListenerList = MutableMap<Type, MutableList<EventListener<*>>>

class EventBus {

    private val listeners: EventListenerList = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    fun <T : Event> publish(
        event: T,
        type: Class<T> = event.javaClass
    ) {
        // With no listeners for this class, publish does nothing; supertypes are not searched.
        val targets = listeners[type] ?: return
        for (listener in targets) {
            (listener as EventListener<T>).onEvent(event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Event> subscribe(
        eventType: Array<Class<out T>>,
        listener: EventListener<T>
    ) {
        for (type in eventType) {
            listeners.getOrPut(type) { mutableListOf() }.also { it += listener }
        }
    }
}
