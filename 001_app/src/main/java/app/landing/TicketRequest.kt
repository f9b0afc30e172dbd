package app.landing

/**
 * ticketId is required, and equality compares instances only.
 */
class TicketRequest(val ticketId: String)
