package app.landing

/**
 * tournament is required, and equality compares instances only.
 */
class TicketRequest(val tournament: String)
