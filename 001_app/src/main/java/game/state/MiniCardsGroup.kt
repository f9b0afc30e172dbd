/*
 * Shows two face-down mini cards that can flip to the player's own cards when turn-indicator data
 * arrives through onDataChanged. Each PlayerSeat update first writes the card faces and
 * visibility, but only when the seat's cards are open. It then sets both cards to front or back
 * from that same flag. layout gives each card half the group width and overlaps the second card on
 * the first.
 */
package game.state

import app.scene.support.eventHandler
import app.scene.support.log

import app.core.GameData
import app.core.GameDiModule
import app.di.DiContainer
import app.logging.GameLogger
import app.logging.LogChannel
import zennolor.TurnIndicator
import zennolor.TurnIndicatorListener
import cards.CardView2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.Rank
import com.pribenia.games.poker.core.pokerutils.SuitKt
import com.pribenia.games.support.multiplay.cf.TableStatus

class MiniCardsGroup(private val container: DiContainer) : WidgetGroup(), TurnIndicatorListener {
    private val logger: GameLogger = container.log
    private val gameData: GameData = GameDiModule.getGameData(container)

    /**
     * Both slots start with placeholder Club 2 faces that stay behind the back until real data
     * comes in. layout and applyCards rely on exactly these two slots.
     */
    private val cards: List<CardView2> = mutableListOf(
        CardView2(SuitKt.Club, 2, GameDiModule.getGameAssets(container)),
        CardView2(SuitKt.Club, 2, GameDiModule.getGameAssets(container))
    )

    init {
        cards.forEach { card ->
            card.setCardState(CardState.BACK)
            addActor(card)
        }
        GameDiModule.getScheduler(container).schedule({
            logger.errorLogger.writeUntagged("Opacity of MiniTab is:: ${color.a}")
        }, 2F)

    }

    // This function will be called with liveData when we receive a callback to update the cards
    private fun updateCards(liveData: PlayerSeat) {
        applyCards(liveData)
        // Set the cards open/close based on `areCardsOpen`
        val state = if (liveData.areCardsOpen) CardState.FRONT else CardState.BACK
        cards.forEach { card ->
            card.setCardState(state)
        }
    }

    /**
     * With the cards closed this returns early, so faces and visibility keep their previous values
     * and updateCards only turns the cards to their backs.
     */
    private fun applyCards(liveData: PlayerSeat) {
        if (!liveData.areCardsOpen) {
            return
        }
        for (card in cards) {
            // When gameData.isPlayer is false the cards are always hidden. Otherwise they show
            // unless the current player is busted.
            card.setVisible(if (gameData.isPlayer) !GameDiModule.getGameState(container).isCurrentPlayerBusted() else false)
        }
        var i = 0

        val cardsData = liveData.myCards
        // The live cards must match the two slots one for one. Any other count puts the
        // placeholder face on both slots instead.
        if (cardsData.size != cards.size) {
            logger.errorLogger.writeUntagged("Card length mismatch in live cards; my cards's size=${cards.size}, live data cards' size=${cardsData.size}")
            // fall back to a placeholder card on every slot
            for (card in cards) {
                card.setCard(SuitKt.Spade, 2)
            }
            return
        }
        // Slot i takes the i-th live card, with its suit and rank parsed from the data.
        for (card in cards) {
            card.setCard(SuitKt.parse(cardsData[i].suit), Rank.parse(cardsData[i].rank).value)
            i++
        }
    }

    override fun onDataChanged(data: TurnIndicator) {
        // Only a PlayerSeat carries areCardsOpen and myCards, which updateCards needs. Any other
        // TurnIndicator is rejected.
        if (data !is PlayerSeat) {
            throw IllegalArgumentException("Required data type should be PokerMinimizedData")
        }
        updateCards(data)
    }

    override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {}


    override fun layout() {
        super.layout()
        // The second card starts at 80% of a card width, so the pair overlaps by a fifth of a
        // card. For example, a 100-wide group gives 50-wide cards with the second one at x=40.
        val newWidth = this.width / 2f
        cards.forEach { c ->
            c.scaleToWidth(newWidth)
        }
        cards[1].setPosition(0.8f * newWidth, 0F)
        // rotate cards
        cards[0].setRotation(0.toFloat())
        cards[1].setRotation(-0.toFloat())
    }
}
