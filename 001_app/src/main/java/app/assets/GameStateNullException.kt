/*
 * Signals that the game state is null.
 */
package app.assets

class GameStateNullException : GameStateException("Game state is null")
