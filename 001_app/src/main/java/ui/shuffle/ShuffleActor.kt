/*
 * Shows a finish-slot image and carries a copy of a card that flies toward it. startMovingCard
 * clones a PlayerCardGroup, act pulls that copy toward this actor's position, and draw paints it
 * over the slot. Turn, declare, force-start and drop callbacks on a StateEventHandler decide
 * whether the copy is kept, hidden or discarded. The actor becomes visible once its own
 * ShuffleAnimEnded event returns through onEvent.
 */
package ui.shuffle

import app.assets.GameAssets
import app.assets.RummyGameState
import app.cards2.PlayerCardGroup
import app.di.DiContainer
import app.events2.GameEvent2
import app.protocol.Card
import app.state.GameStateHolder
import app.ui6.StateEventHandler
import app.ui6.ToggleColorImage
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import rummy.ui.util.GdxUtils
import ui.actor.LayoutActor

class ShuffleActor(di: DiContainer) : LayoutActor(di) {

    private val diContainer: DiContainer = di
    private val gameState: RummyGameState = di.get(RummyGameState::class.java)
    private val assets: GameAssets = di.get(GameAssets::class.java)

    private val shuffleController :StateEventHandler

    private var movingCard: PlayerCardGroup? = null

    init {
        shuffleController = StateEventHandler(getEventBus())

        setSize(GdxUtils.computeWidthForHeight(assets.finishSlot, 62f), 62f)

        centerActor(this, 72f, 0f)

        children.add(ToggleColorImage(this, assets.finishSlot))
        publish(AnimEvent.ShuffleAnimEnded)

        gameState.removeStateCallback {sendCardInfo(gameState.stateCoordinator)}

        shuffleController.newTurn = { checkMovingCard() }
        shuffleController.gameDeclared = { setVisible(false) }
        shuffleController.forceStart = {
            setVisible(true)
            checkMovingCard()
        }
        shuffleController.gameDropped = { movingCard?.setCardVisible(false) }
    }


    // A declared player who is out keeps the moving card (hidden); otherwise it is dropped.
    private fun checkMovingCard() {
        // With no player info nothing changes. A declared player who is out keeps the copy hidden,
        // and every other case clears it.
        val playerId = gameState.playerId
        val player = gameState.getPlayerInfo(playerId)
        val isOut = gameState.isPlayerOut(playerId)
        if (player != null) {
            if (player.isDeclared && movingCard != null) {
                if (isOut)
                    movingCard?.setCardVisible(false, true)
                else movingCard = null
            } else movingCard = null
        }
    }

    private fun sendCardInfo(stateHolder: GameStateHolder) {
        // With no moving card nothing is added. Otherwise rank and suit go in as strings, together
        // with the card id.
        movingCard?.let { card->
            stateHolder.addCard(Card(card.cardName.rank.toString(), card.cardName.suit.toString(), card.cardId))
        }
    }

    fun startMovingCard(sourceCard: PlayerCardGroup?) {
        // A null source is ignored. Otherwise any earlier copy is replaced, and FinishMove is
        // posted one second later.
        sourceCard?.let { source ->
            movingCard = PlayerCardGroup(diContainer).apply {
                cardId = source.cardId
                setChosenState(false)
                setPosition(source.x, source.y)
                setCardName(source.cardName)
                setCardVisible(true, true)
            }
            addAction(Actions.sequence(
                Actions.delay(1f),
                Actions.run { getEventBus().post(MoveEvent.FinishMove) }
            ))
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        // The copy is not a child of this actor, so it is acted here by hand, lerped toward this
        // actor's x and y with factor 0.1.
        movingCard?.let { card ->
            GdxUtils.lerpActorX(card, x, 0.1f)
            GdxUtils.lerpActorY(card, y, 0.1f)
            card.act(delta)
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        // Drawn after super so the card sits on top of the slot image.
        movingCard?.draw(batch,parentAlpha)
    }


    override fun onEvent(event: GameEvent2) {
        super.onEvent(event)
        when(event) {
            AnimEvent.ShuffleAnimEnded -> isVisible = true
        }
    }

    /**
     * The left edge at mid-height: y 10 with height 62 gives (x, 41).
     */
    fun getAnchorPoint() = Vector2(x , y + height / 2)
}
