package events2

/** What an [EventBus] publishes: listeners subscribe by the event's class. */
interface Event
