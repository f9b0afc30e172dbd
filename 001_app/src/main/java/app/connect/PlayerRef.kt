/*
 * Refers to a player by a single required id string.
 */
package app.connect

class PlayerRef(val playerId: String)
