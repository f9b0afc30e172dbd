/*
 * Signals that the turn info is null.
 */
package app.assets

class TurnInfoNullException : GameStateException("Turn info is null")
