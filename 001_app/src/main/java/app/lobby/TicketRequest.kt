/*
 * Reports whether a ticket request was created and its path.
 */
package app.lobby

class TicketRequest(val requestCreated: Boolean, val ticketPath: String)
