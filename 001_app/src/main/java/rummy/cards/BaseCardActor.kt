/*
 * Base for card-area actors that hand out card views based on the shared rummy game state.
 * isDrawTurn and findDrawPileCard read the turn owner and turn state. On the local player's turn,
 * takeCardView reuses the cached draw-pile card view. Otherwise it calls createCardView, which
 * falls back to a new PlayerCardGroup. Either way the view is moved to this actor's position, set
 * unchosen and shown face up or down.
 */
package rummy.cards

import app.assets.GameAssets
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.cards4.CardViewCache
import app.di.DiContainer
import com.badlogic.gdx.math.Vector2
import com.pribenia.games.rummyRF.core.network.backendDataRF.enums.TurnState
import ui.actor.LayoutActor

abstract class BaseCardActor(di: DiContainer) : LayoutActor(di){
    private val container = di
    private val scale = 1f

    private val gameState = di.resolve(RummyGameState::class.java)
    private val rules = di.resolve(GameAssets::class.java)

    /**
     * Returns a view only during TurnDrawCard with a draw card present; otherwise null.
     */
    private fun findDrawPileCard(): PlayerCardGroup?{
        val turnState = gameState.turnState
        val card = gameState.getDrawCard()

        return when{
            turnState == TurnState.TurnDrawCard && card != null -> container.resolve(CardViewCache::class.java).getCard(card)
            else -> null
        }
    }

    /**
     * On the local player's turn, only TurnDiscardCard gives false; any other state counts as a
     * draw turn.
     */
    fun isDrawTurn(): Boolean = when{
        gameState.currentTurnPid == gameState.playerId -> {
            when(gameState.turnState){
                TurnState.TurnDrawCard -> true
                TurnState.TurnDiscardCard -> false
                else -> true
            }
        }
        else -> false
    }


    /**
     * On the local player's turn this relies on findDrawPileCard being non-null and throws
     * NullPointerException otherwise.
     */
    fun takeCardView(faceUp: Boolean): PlayerCardGroup{
        return when{
            gameState.currentTurnPid != gameState.playerId -> createCardView(faceUp)
            else -> findDrawPileCard()!!.apply {
                // Detached from its current parent before it is placed at this actor's
                // coordinates.
                remove()
                this.setPosition(this@BaseCardActor.x, this@BaseCardActor.y)
                this.setChosenState(false)
                this.setCardVisible(faceUp,true)
            }
        }
    }

    fun createCardView(faceUp: Boolean): PlayerCardGroup {
        // Reuses the cached draw-pile view when one exists, without detaching it, or else builds a
        // new group.
        return (findDrawPileCard()?:PlayerCardGroup(container)).apply {
            this.setPosition(this@BaseCardActor.x, this@BaseCardActor.y)
            this.setChosenState(false)
            this.setCardVisible(faceUp,true)
        }
    }

    fun getRules() = rules
    fun getGameState() = gameState

    fun getScale(): Float = scale
    /**
     * Midpoint of the left edge: x, with y raised by half the height.
     */
    fun getLeftMiddle() = Vector2(x, y + height/2)
}
