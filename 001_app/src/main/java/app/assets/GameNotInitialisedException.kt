/*
 * Signals that the game was used before it was initialised.
 */
package app.assets

class GameNotInitialisedException : GameStateException("Game not initialised")
