/*
 * Signals an invalid card, which may be null, in the message.
 */
package app.assets

import app.protocol.Card

class InvalidCardException(private val card: Card?) : GameStateException("Invalid card: card=$card")
