/*
 * Shows a player's two hole cards in a table row. The cards are either the player's real cards or
 * two placeholder cards, all face down, chosen once at construction by shouldRevealCards.
 * revealCards flips them only in the first case, layoutCards enlarges the cards that the game
 * state says the player holds, and rebuildCards puts both back at base size.
 */
package game.ui

import app.core.GameDiModule
import app.cards3.CardActor
import app.di.DiContainer
import app.layout.LayoutMetrics
import com.badlogic.gdx.scenes.scene2d.ui.Table
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt

class HoleCardsWidget(private val playerId: String, private val container: DiContainer) :
    Table() {
    private val layout: LayoutMetrics = GameDiModule.getLayoutManager(container)
    private val gameState = GameDiModule.getGameState(container)
    private val gameData = GameDiModule.getGameData(container)

    private val cards = ArrayList<CardActor>()
    /**
     * Property initializers run top to bottom, so gameState and gameData must be declared above this
     * line.
     */
    private val revealed = shouldRevealCards(playerId)
    init {

        if (revealed) {
            // Only indices 0 and 1 are read, so playerCards must hold at least two entries here.
            cards.add(gameState.toCard(gameState.getPlayerDetails(playerId).playerCards[0], CardState.BACK))
            cards.add(gameState.toCard(gameState.getPlayerDetails(playerId).playerCards[1], CardState.BACK))
        } else {
            // The placeholders are never turned face up, because revealCards checks the same
            // revealed flag.
            cards.add(CardActor(SuitKt.Spade, 14, CardState.BACK, container))
            cards.add(CardActor(SuitKt.Spade, 14, CardState.BACK, container))
        }

        cards[0].setCardWidth(layout.getBaseDealerSize())
        cards[1].setCardWidth(layout.getBaseDealerSize())

        add(cards[0]).padRight(layout.getBaseChipSize())
        add(cards[1])
    }

    /**
     * auto-muck if the setting is enabled and hand is not a winner
     */
    fun shouldRevealCards(playerId: String): Boolean {
        // A missing or null "featureAutoMuck" entry counts as false.
        val featureAutoMuck =
            (gameData.features["featureAutoMuck"] as Boolean?) ?: false
        val displayCards = gameState.getPlayerDetails(playerId).displayPlayerCard
        // is won and showCards are true
        return if (gameState.getPlayerDetails(playerId).isWon) {
            displayCards
        }
        // has not won
        else (displayCards && !featureAutoMuck)
    }


    fun layoutCards(playerId: String) {
        // enumerate the cards that this panel holds
        val size = cards.size
        var card1 = false
        var card2 = false
        // Only positions 0 and 1 set a flag; any further cards are checked but have no effect.
        for (i in 0..<size) {
            val card = cards.get(i)
            if (gameState.hasCard(playerId, card)) {
                if (i == 0) {
                    card1 = true
                }

                if (i == 1) {
                    card2 = true
                }
            }
        }
        if (card1) {
            // Matched cards get double width; with a base dealer size of 40, card 0 becomes 80
            // wide, moves 40 left and is lowered by half its new width from this table's y.
            cards.get(0).setCardWidth(layout.getBaseDealerSize() * 2)
            cards.get(0).x -= layout.getBaseDealerSize()
            cards.get(0).y = this.y - (cards.get(0).width / 2f)
        }

        if (card2) {
            // The second card is widened and lowered the same way but keeps its x.
            cards.get(1).setCardWidth(layout.getBaseDealerSize() * 2)
            cards.get(1).y = this.y - (cards.get(1).width / 2f)
        }
    }

    fun rebuildCards(playerId: String){
        // Both actors are removed and added again so the table cells go back to base width and the
        // first card gets its padding again, undoing layoutCards.
        removeActor(cards[0])
        removeActor(cards[1])
        cards[0].setCardWidth(layout.getBaseDealerSize())
        cards[1].setCardWidth(layout.getBaseDealerSize())

        add(cards[0]).padRight(layout.getBaseChipSize())
        add(cards[1])
    }

    /**
     * show card's front to everyone and start it's animation here
     */
    fun revealCards() {
        if (revealed) {
            cards[0].flip()
            cards[1].flip()
        }
    }

    fun isRevealed(): Boolean { return revealed }

}
