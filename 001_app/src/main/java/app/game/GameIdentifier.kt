/*
 * Wraps a single game id string so it travels as one value.
 */
package app.game

class GameIdentifier(val gameId: String)
