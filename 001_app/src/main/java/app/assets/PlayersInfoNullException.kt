/*
 * Signals that the players info is null.
 */
package app.assets

class PlayersInfoNullException : GameStateException("Players info is null")
