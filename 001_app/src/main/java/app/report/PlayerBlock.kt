/*
 * Pairs a player id with a blocking type, both stored as strings.
 */
package app.report

class PlayerBlock (val playerId: String, val blockingType: String)
