/*
 * Shows a seat's two hole cards in a horizontal row, fades them in when dealt, and flips and
 * enlarges them at showdown. setCards must run before showResult, since both read the first two
 * entries of the cards list. Reset empties that list and restores the starting y. Each showResult
 * call schedules its own reset three seconds later, so the cards clear themselves after a result.
 */
package poker.ui.seat

import app.core.GameDiModule
import app.cards3.CardActor
import app.common.PlayerUpdate
import app.di.DiContainer
import app.layout.LayoutMetrics
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.components.PlayerStatusComponent
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt
import game.model.Card
import game.state.GameStateProcessor

class HoleCardsGroup(private val di: DiContainer, private val yPos: Float) : HorizontalGroup(), PlayerStatusComponent {

    private val cards: ArrayList<CardActor> = ArrayList<CardActor>()
    /**
     * Limits the winner enlargement to once until reset clears the flag.
     */
    private var revealed: Boolean = false
    private val cardFactory: GameStateProcessor = GameDiModule.getGameState(di)
    private val layoutMetrics: LayoutMetrics = GameDiModule.getLayoutManager(di)
    private val cardSpacing = 2.5f

    private var listener: ((String) -> PlayerStatusComponent?)? = null
    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        listener = provider
    }

    /**
     * Alpha is set to 0 before the cards are added, so the 0.3 second fade starts from fully
     * transparent.
     */
    private fun animateIn() {
        setColor(1f, 1f, 1f, 0f)
        addActor(cards[0])
        addActor(cards[1])
        space(cardSpacing)
        align(Align.center)
        addAction(Actions.fadeIn(0.3f))
    }

    private fun resizeCards(openFirst: Boolean, openSecond: Boolean) {
        // Flagged cards become twice the base dealer size, so a base of 30 gives a width of 60.
        // Unflagged cards keep their dealt width.
        if( openFirst ) cards[0].setCardWidth(layoutMetrics.getBaseDealerSize().times(2))
        if( openSecond ) cards[1].setCardWidth(layoutMetrics.getBaseDealerSize().times(2))
    }

    private fun addCards(showHoleCards: Boolean, holeCards: ArrayList<Card>?) {
        // When display is allowed and the list is non-empty, indexes 0 and 1 are both read, so the
        // list needs at least two cards.
        if( !holeCards.isNullOrEmpty() && showHoleCards ) {
            cards.add(cardFactory.toCard(holeCards[0], CardState.BACK))
            cards.add(cardFactory.toCard(holeCards[1], CardState.BACK))
        } else {
            // Face-down placeholders when the hole cards are unknown
            cards.add(CardActor(SuitKt.Spade, 14, CardState.BACK, di))
            cards.add(CardActor(SuitKt.Spade, 14, CardState.BACK, di))
        }
    }

    private fun layoutCards() {
        invalidate()
        space(cardSpacing.times(2))
        // Doubles the gap to 5 and lifts the group above the dealer area. With a base size of 30,
        // the group moves to (34, 70).
        setPosition(34f, 40f + layoutMetrics.getBaseDealerSize())

    }

    private fun setCardWidth(size: Float) {
        cards[0].setCardWidth(size)
        cards[1].setCardWidth(size)
    }

    private fun scheduleReset() {
        // The reset runs through the actor's action queue, and every call adds another delayed
        // reset.
        addAction(Actions.sequence(Actions.delay(3f), Actions.run { reset() }))
    }

    fun setCards(displayPlayerCards: Boolean, playerCards: ArrayList<Card>?) {
        addCards(displayPlayerCards, playerCards)
        setCardWidth(layoutMetrics.getBaseDealerSize())
        animateIn()
    }

    fun showResult(data: CardFlags) {
        if( data.openCards ) {
            cards[0].setState(CardState.FRONT)
            cards[1].setState(CardState.FRONT)
        }
        if( data.isWinner && data.openCards && !revealed ) {
            val openFirst: Boolean = data.containsFirstCard
            val openSecond: Boolean = data.containsSecondCard
            resizeCards(openFirst, openSecond)
            layoutCards()
            revealed = true
        }
        scheduleReset()
    }

    override fun reset() {
        // Restores the y given at construction, undoing the move made by layoutCards.
        setY(yPos)
        revealed = false
        cards.clear()
        clearChildren()
        space(cardSpacing)
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
    }

    override fun applyData(data: PlayerUpdate) {
    }

    fun getCards(): ArrayList<CardActor> {
        return cards
    }

    /**
     * Result flags that say which cards to enlarge, whether to turn both face up, and whether this
     * seat won.
     */
    class CardFlags(val containsFirstCard: Boolean, val containsSecondCard: Boolean, val openCards: Boolean, val isWinner: Boolean)
}
