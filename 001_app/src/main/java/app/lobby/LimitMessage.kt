package app.lobby

/** The text that explains the player's current deposit limit. */
class LimitMessage(val message: String?)
