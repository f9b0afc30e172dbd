/*
 * Pairs a player id with an entry section string, both required.
 */
package app.landing

class PlayerEntryRequest(val playerId: String, val entrySection: String)
