/*
 * Signals a second game init for the same round id.
 */
package app.assets

class MultipleGameInitException(private val roundId: Int) : GameStateException("Multiple game init for round=$roundId")
