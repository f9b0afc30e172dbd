/*
 * Signals a pile type name that is not recognised.
 */
package app.assets

class UnknownPileException(private val pile: String): GameStateException("Unknown pile type: $pile")
