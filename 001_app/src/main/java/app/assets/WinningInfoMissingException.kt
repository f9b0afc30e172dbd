/*
 * Signals that winning info is missing for the given player id.
 */
package app.assets

class WinningInfoMissingException(private val pid: String) : GameStateException("Winning Info is missing for player: $pid")
