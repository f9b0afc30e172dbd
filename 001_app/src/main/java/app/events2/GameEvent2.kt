package app.events2

/**
 * An event of the table game's own event loop: the enums of game, touch, hand, animation and toast
 * events implement it, and EventDispatcher hands each one to the listeners registered for it.
 */
interface GameEvent2
