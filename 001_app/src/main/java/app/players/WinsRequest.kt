package app.players

/** The player whose public wins or winnings are asked for. */
class WinsRequest(val playerId: String)
