package app.game

/** A label shown on a game or tournament card, such as "New". */
class GameTag(val label: String)
