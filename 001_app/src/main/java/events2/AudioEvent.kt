package events2

/** A sound or music event, published on the game's [EventBus] for its audio router. */
interface AudioEvent : Event
