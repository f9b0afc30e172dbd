/*
 * Signals that the game is not set up, carrying a pidSet flag.
 */
package app.assets

class GameNotSetupException(private val pidSet: Boolean) : GameStateException("Game not setup")
