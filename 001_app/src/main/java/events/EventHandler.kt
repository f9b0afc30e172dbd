/*
 * Single-method handler typed to one BaseEvent subtype.
 */
package events

import eventcore.BaseEvent

interface EventHandler<EventT : BaseEvent> {
    fun handle(event: EventT)
}
