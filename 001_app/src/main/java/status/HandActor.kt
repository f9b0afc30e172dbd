/*
 * Scene actor for the player's hand that hands its card logic to a HandManager child. Counts,
 * layout position, score and card taking are read straight from that manager. The actor publishes
 * a fixed set of touch, animation and state events at construction. Each event it receives is
 * passed on to all of its children, the manager among them.
 */
package status

import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.GameEvent2
import app.pick.HandManager
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Vector2
import com.pribenia.games.rummyRF.core.eventManager.allEvents.StateEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import rummy.ui.util.updateActor
import ui.actor.LayoutActor

class HandActor(di: DiContainer) : LayoutActor(di) {
    private val handController: HandManager

    val cardCount: Int
        get () = handController.cardCount

    val selectedCount: Int
        get () = handController.selectedCards.size

    init {
        // The manager is added as a child so that event forwarding in onEvent reaches it.
        handController = HandManager(this)
        children.add(handController)
        publish(
            AnimEvent.ShuffleAnimEnded,
            TouchEvent.GroupClicked,
            TouchEvent.SortClicked,
            TouchEvent.StockPicked,
            TouchEvent.DiscardPicked,
            TouchEvent.ShowCLicked,
            TouchEvent.FinishSelected,
            TouchEvent.FinishCancelled,
            StateEvent.TossStart,
            StateEvent.GameStart,
            StateEvent.NewTurn,
            StateEvent.ForceStart,
            StateEvent.GameDeclared,
            StateEvent.GameDropped,
        )
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // Runs after the normal draw, using the key "hand" and the parent's alpha.
        updateActor("hand", parentAlpha)
    }

    fun addCard(card: PlayerCardGroup?, fromStock: Boolean) {
        // A null card is ignored and never reaches the manager.
        card?.let {
            handController.addCardToHand(card, fromStock)
        }
    }

    fun getLayoutPosition (): Vector2 = handController.indicatorPosition

    override fun onEvent(event: GameEvent2) {
        // Forwards to every child, not only the hand manager.
        children.forEach {
            it.onEvent(event)
        }
    }

    /** The points the hand would count now: what its groups leave unmatched, at most 80. */
    fun score(): Int = handController.handPoints

    fun takeSelectedCard(): PlayerCardGroup? {

        // May return null, as the manager's nullable result is passed on unchanged.
        return handController.takeSelectedCard()
    }

    fun takeSingleCard(): PlayerCardGroup? {
        return handController.takeSingleCard()
    }
}
