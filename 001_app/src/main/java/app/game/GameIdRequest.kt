/*
 * Wraps a single non-null game id string.
 */
package app.game

class GameIdRequest(val gameId: String)
