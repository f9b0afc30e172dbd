/*
 * Callback that EventDispatcher invokes for every event the listener registered for.
 */
package app.events2

interface EventListener {
    fun onEvent(event : GameEvent2)
}
