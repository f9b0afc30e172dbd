/*
 * Shows the discard pile as a card actor: it keeps a list of card views built from the game
 * state's pile, draws the top two over an empty-slot or stacked-pile sprite, and feeds a
 * DiscardStackView that previews the pile. Callbacks on pileObserver rebuild the list on each new
 * turn and switch visibility and touch, while onEvent reacts to the ends of the shuffle and joker
 * animations, to pile clicks and to an unstable hand. Clicks arrive through HoldToRaise, which
 * posts DiscardPileClicked; the handler then either shows a toast or posts a discard pick move.
 * Each frame, act eases the card views toward the pile and rebuilds cardGroup.
 */
package app.discard

import app.cards.CardInfo
import app.cards2.CardActor
import app.cards2.PlayerCardGroup
import app.cards2.PlayerCardGroup.CardName
import app.cards4.CardViewCache
import app.di.DiContainer
import app.events2.GameEvent2
import app.gamelayout.LayerHost
import app.logging.LogChannel
import app.perf.FreezeReporter
import app.protocol.Card
import app.scene.support.log
import app.scene.support.gameContainer
import app.state.GameStateHolder
import app.ui6.StateEventHandler
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.rummyRF.core.eventManager.allEvents.MoveEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.AnimEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.HandEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.ToastEvent
import com.pribenia.games.rummyRF.core.eventManager.allEvents.local.TouchEvent
import com.pribenia.games.rummyRF.core.gameObjects.card.Rank
import rummy.cards.BaseCardActor
import rummy.ui.util.GdxUtils
import widgets.ClipImage

class DiscardPileView(private val injector: DiContainer) : BaseCardActor(injector) {
    private val logger = injector.log
    /**
     * Views are ordered bottom to top, so the last entry is the top card; this matches the
     * reversed pile data built in refreshFromPile.
     */
    private val cardViews = ArrayList<CardActor>()
    private val targetScale = 1.0f
    private val discardLimit = 60f
    private val emptyPileSprite = ClipImage(getRules().discardSlot)
    private val stackedPileSprite = ClipImage(getRules().discardDeck)
    private val pileObserver = StateEventHandler(getEventBus())
    private lateinit var pileView: DiscardStackView
    /**
     * Wraps pileView and posts DiscardPileClicked when touched; setValid gets isDrawTurn() on a
     * new turn and when a move completes, and false on an unstable hand.
     */
    private val clickArea: HoldToRaise
    /**
     * Holds only the sprites and cards drawn for the pile; it is not a child of this actor, is
     * exposed through getCardGroup, and layoutCards rebuilds it every frame.
     */
    private val cardGroup = WidgetGroup()
    /**
     * Id of the top card, taken from the pile data hash or from the pushed card's id, and sent
     * with topCard to player activity.
     */
    private var pileId: String = ""
    private var visibleCardCount = 0f
    private var topCard: CardName? = null

    init {
        // Height is fixed at 62, and the width follows the aspect ratio of the discard slot image.
        setSize(GdxUtils.computeWidthForHeight(getRules().discardSlot, 62f), 62f)
        centerActor(this, 0f, 0f)
        pileView = DiscardStackView(this)
        clickArea = HoldToRaise(this, pileView, TouchEvent.DiscardPileClicked)
        cardGroup.touchable = Touchable.disabled
        emptyPileSprite.setSize(width, height)
        emptyPileSprite.setPosition(x, y)
        stackedPileSprite.setSize(48f, 60f)
        stackedPileSprite.setPosition(x + 1, y + 1)

        children.add(pileView)
        children.add(clickArea)
        // These are the same four events that onEvent handles.
        publish(HandEvent.HandUnstable, AnimEvent.JokerAnimEnded, AnimEvent.ShuffleAnimEnded, TouchEvent.DiscardPileClicked)
        // Add top discard card to player activity
        getGameState().addStateCallback {
            // Runs on every state callback, so whatever topCard and pileId hold at that moment is
            // what gets recorded.
            addToPlayerActivity(getGameState().stateCoordinator)
        }

        pileObserver.forceStart = {
            show()
        }
        pileObserver.gameStart = {
            if (!getGameState().hasPrivateInfo()) {
                touchable = Touchable.disabled
            }
        }
        pileObserver.newTurn = {
            refreshFromPile()
            logger.infoLogger.writeUntagged("Discard pile refreshing pile", false)
            if (getGameState().currentTurnPid == getGameState().playerId) {
                logger.infoLogger.writeUntagged("Discard pile is accessible to me", false)
            }
            clickArea.setValid(isDrawTurn())
        }
        pileObserver.moveComplete = {
            clickArea.setValid(isDrawTurn())
        }
        pileObserver.gameDeclared = {
            isVisible = false
        }
        pileObserver.gameDropped = { touchable = Touchable.disabled }
    }

    /**
     * DiscardStack views list of cards is managed internally. This removes the last card in the list
     */
    private fun removeTopCard() {
        if (cardViews.isNotEmpty()) {
            // The actor is removed from its parent as well as from the list; the preview is
            // resynced even when nothing was removed.
            cardViews.last().remove()
            cardViews.remove(cardViews.last())
        }
        pileView.setCards(cardViews)
    }

    /**
     * Layout between the empty pile and stacked pile modes base on how many cards it holds. The pile thickens up
     * when multiple cards are present
     */
    private fun layoutCards() {
        cardGroup.clear()
        if (cardViews.isEmpty()) {
            cardGroup.addActor(emptyPileSprite)
        } else if (cardViews.size > 1) {
            cardGroup.addActor(stackedPileSprite)
        }
        visibleCardCount = 0f
        cardViews.forEachIndexed { index, cardActor ->
            if (index >= cardViews.lastIndex - 1) {
                cardGroup.addActor(cardViews[index])
                // Because forEachIndexed is inline, this return leaves layoutCards entirely.
                if (visibleCardCount < 2) visibleCardCount++ else return
            }
        }
    }

    /**
     * Animate the top discard card into the pile
     */
    private fun animateDiscardIn() {
        // Only the first pile entry, the top card, is handled, because of the return at the end of
        // the loop body.
        getGameState().getPileCards(false).forEach { pileCard ->
            val startCard = injector.get(CardViewCache::class.java).getCard(pileCard)
            // The cached view starts 72 units left of the pile; both branches below need an empty
            // pile.
            centerActor(startCard, -72f, 0f)
            // When the player is active and the pile is empty, the card flies in from 72 units
            // left of centre over 0.4s. It joins the pile only after getRules().turnDuration.
            if (getGameState().hasPrivateInfo() && cardViews.isEmpty()) {
                injector.gameContainer.getLayer("fg").addActor(startCard)
                startCard.addAction(Actions.moveTo(x, y, 0.4f, Interpolation.slowFast))
                startCard.setCardVisible(true)
                startCard.touchable = Touchable.disabled
                val action = Actions.run { finishAnimation(this, startCard) }
                addAction(Actions.sequence(Actions.delay(getRules().turnDuration), action))
            } else if (cardViews.isEmpty()) {
                startCard.setPosition(x, y)
                pushCard(startCard)
            }
            return
        }
    }

    /**
     * Clean up discard animation
     */
    private fun finishAnimation(discardPileView: DiscardPileView, firstCard: PlayerCardGroup) {
        // The card is pushed only if the pile is still empty, since a refresh during the delay may
        // already have filled it; the flying card is then removed from its layer.
        if (discardPileView.cardViews.isEmpty()) discardPileView.pushCard(firstCard)
        firstCard.remove()
    }

    /**
     * Show and disable or accept touches based on current game state
     */
    private fun show() {
        isVisible = true
        if (!getGameState().hasPrivateInfo()) touchable = Touchable.disabled
        refreshFromPile()
        clickArea.setValid(isDrawTurn())
    }

    /**
     * Determines if the top card rank matches current wild card rank or is a joker
     */
    private fun matchesWildRank(): Boolean {
        // With no known top card, the result is false.
        val card = topCard ?: return false
        return (card.rank == getGameState().configTopCard.rank || card.rank == Rank.Joker)
    }

    /**
     * Compares the current views, read from the top down, with pile data whose first element is
     * the top card. Sizes must match unless there are more than 10 views; then only the first
     * cardViews.size entries of pileData are checked. Jokers match on rank alone. Example: views
     * [A, B, C] with C on top match pile data [C, B, A]. An empty view list never matches, so an
     * empty pile always rebuilds.
     */
    private fun matchesPile(pileData: List<CardInfo>): Boolean {
        if (cardViews.isEmpty()) return false
        if (cardViews.size > 10 || cardViews.size == pileData.size) {
            pileData.take(cardViews.size).forEachIndexed { i, cardInfo ->
                val cardName = cardViews[cardViews.lastIndex - i].getCardName()
                val diff = if (cardName.rank == Rank.Joker)
                    cardName.rank == cardInfo.rank
                else
                    cardName.rank == cardInfo.rank && cardName.suit == cardInfo.suit
                if (!diff) return false
            }
            return true
        }
        return false
    }

    /**
     * Creates new views from the pile data and sets them as the stackedView source
     */
    private fun refreshFromPile() {
        val pileData = getGameState().getPileCards(false)
        if (matchesPile(pileData)) return // Pile similar so skip update
        cardViews.clear()
        if (pileData.isNotEmpty()) {
            // Pile data lists the top card first, so it is reversed to keep the top card last in
            // cardViews.
            pileData.reversed().forEach {
                val cardActor = CardActor(injector, CardName(it.rank, it.suit))
                cardActor.setPosition(x, y)
                // Cards of the configured wild rank are marked wild.
                cardActor.setWild(cardActor.getCardName().rank == getGameState().configTopCard.rank)
                cardViews.add(cardActor)
            }
            pileId = pileData.first().hash
            topCard = CardName(pileData.first().rank, pileData.first().suit)
            pileView.setCards(cardViews)
            injector.get(FreezeReporter::class.java).reportSnap(hashMapOf("source" to "DiscardPile"))
        } else {
            // An empty pile is reported under a separate source tag.
            injector.get(FreezeReporter::class.java).reportSnap(hashMapOf("source" to "EmptyDiscardPile"))
        }
    }

    /**
     * Add the discard card to player activity list
     */
    private fun addToPlayerActivity(playerActivity: GameStateHolder) {
        topCard?.let {
            // The card is recorded with rank and suit as strings and pileId as its id; nothing is
            // added while topCard is null.
            playerActivity.addCard(
                Card(
                    it.rank.toString(),
                    it.suit.toString(),
                    pileId
                )
            )
        }
    }


    override fun act(delta: Float) {
        // Every frame, each view eases toward the pile position and toward scale 1, so a pushed
        // card copied at its old position and scale glides into place; for example, scale 0.5
        // becomes 0.55 after one frame.
        cardViews.forEach { cardActor ->
            GdxUtils.lerpActorX(cardActor, x, 0.1f)
            GdxUtils.lerpActorY(cardActor, y, 0.1f)
            cardActor.scaleX = MathUtils.lerp(cardActor.scaleX, 1f, 0.1f)
            cardActor.scaleY = MathUtils.lerp(cardActor.scaleY, 1f, 0.1f)
        }
        // cardGroup is rebuilt every frame, after the positions have been updated.
        layoutCards()
        super.act(delta)
    }

    override fun setVisible(visible: Boolean) {
        // cardGroup is not a child of this actor, so its visibility is set explicitly.
        cardGroup.isVisible = visible
        super.setVisible(visible)
    }

    /**
     * Push a copy of the given card onto the pile
     */
    fun pushCard(cardActor: PlayerCardGroup?) {
        cardActor?.let { drawnCard ->
            val card = CardActor(injector)
            card.setCardName(drawnCard.cardName)
            card.setPosition(drawnCard.x, drawnCard.y)
            card.setScale(drawnCard.scaleX, drawnCard.scaleY)
            cardViews.add(card)
            card.zIndex = zIndex
            card.setWild(drawnCard.cardName.rank == getGameState().configTopCard.rank)
            drawnCard.isVisible = false
            pileId = drawnCard.cardId
            topCard = drawnCard.cardName
        }
        // The preview is resynced even when the argument is null.
        pileView.setCards(cardViews)
    }

    /**
     * Take and remove top card in stack
     */
    fun takeTopCard(): PlayerCardGroup? {
        // takeCardView is inherited; after it, the last view is dropped from the list and from the
        // preview.
        val topCard = takeCardView(true)
        removeTopCard()
        return topCard
    }

    override fun onEvent(event: GameEvent2) {
        super.onEvent(event)
        when (event) {
            AnimEvent.ShuffleAnimEnded -> isVisible = true
            AnimEvent.JokerAnimEnded -> {
                // The top discard card animates in, and this actor is moved onto the fg layer.
                animateDiscardIn()
                injector.gameContainer.getLayer("fg").addActor(this)
            }
            TouchEvent.DiscardPileClicked -> {
                if (getGameState().currentTurnPid == getGameState().playerId) {
                    // A wild or joker top card shows a toast instead of a draw. The pick is posted
                    // only while turn time is left.
                    if (matchesWildRank()) {
                        getEventBus().post(ToastEvent.CannotDrawJoker)
                    } else {
                        if (getGameState().timeLeft > 0) getEventBus().post(MoveEvent.DiscardPickMove)
                    }
                }
            }
            HandEvent.HandUnstable -> {
                // Pile clicks stay disabled until the next newTurn or moveComplete works them out
                // again.
                clickArea.setValid(false)
            }
        }
    }

    fun getCardGroup() = cardGroup

}
