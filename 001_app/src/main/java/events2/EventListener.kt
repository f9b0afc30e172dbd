/*
 * Callback for published events; contravariant, so broader listeners fit narrower types.
 */
package events2

interface EventListener<in T : Event> {
    fun onEvent(event: T)
}
