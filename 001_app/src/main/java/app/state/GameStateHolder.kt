package app.state

import app.protocol.Card
import app.protocol.Hand
import app.protocol.TurnMessage

/**
 * What the player's next move carries, as MoveRelay reads it when it sends one: the turn's ids,
 * the hand's groups, and the card being discarded or finished with. The views fill it through
 * MoveRelay's hooks right before each send.
 */
class GameStateHolder {
    var gameStarted: Boolean = false
    var roundInfo: TurnMessage? = null
    var hand: Hand? = null
        private set
    private var card: Card? = null

    /** The turn's ids can be sent once the game has started. */
    val isReady: Boolean get() = gameStarted && roundInfo != null

    /** The card of the current discard or finish move. */
    val discardCard: Card? get() = card
    val finishCard: Card? get() = card

    fun addCard(card: Card) {
        this.card = card
    }

    fun updateHand(hand: Hand) {
        this.hand = hand
    }
}
