/*
 * Shows a centered row of five card actors for the table's shared cards and keeps it in step with
 * the round cards held by GameStateProcessor. Construction builds five face-down placeholders and
 * sizes the row from layout metrics. updateCardsFromState copies state cards into the leading
 * slots and resets the rest. collectSnapReasons compares what is displayed against state and
 * appends reason codes to a caller's list. revealForPlayer and revealCards switch cards between
 * dim and undim.
 */
package app.pots

import app.core.GameDiModule
import app.cards3.CardActor
import app.core.GameData
import app.core.SoundPlayer
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.net.DataSender
import app.ui10.ScreenConfig
import com.badlogic.gdx.utils.Align
import game.state.GameStateProcessor
import game.state.TableScreen
import com.pribenia.games.poker.core.pokerutils.CardState
import com.pribenia.games.poker.core.pokerutils.SuitKt
import layout2.HorizontalGroup2

internal class CommunityCards(
    private val di: DiContainer,
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val viewManager: TableScreen = di.resolve(TableScreen::class.java),
    private val gameState: GameStateProcessor = di.resolve(GameStateProcessor::class.java),
    private val gameSounds: SoundPlayer = GameDiModule.getSoundManager2(di),
    private val dataSender: DataSender = GameDiModule.getDispatcher2(di)
) : HorizontalGroup2() {

    /**
     * Set by rebuildCards from the last card built, so init must call rebuildCards before setSize
     * reads it.
     */
    private var cardHeight = 0f
    private val cardCount = 5
    private var cards = ArrayList<CardActor>()
    private val sideMargin = layoutManager.getAvatarIconSize()
    private val cardGap = layoutManager.getBarHeight()
    /**
     * Splits designHeight across five cards after two side margins and four gaps, e.g. (720 - 2*40
     * - 4*10) / 5 = 120.
     */
    private val cardWidth =
        (ScreenConfig.designHeight - 2 * sideMargin - (cardCount - 1) * cardGap) / cardCount

    init {
        rebuildCards()
        // Width is five cards plus four gaps, which is designHeight minus both side margins, 640
        // in the example above.
        setSize(
            cardWidth * cardCount + (cardCount - 1) * cardGap,
            cardHeight
        )

        padding.setAll(cardGap)
        align = Align.center
    }

    private fun rebuildCards() {
        clearChildren()
        cards = ArrayList()
        // Every slot starts as the same face-down spade with face value 14 until
        // updateCardsFromState overwrites it.
        for (i in 0..(cardCount - 1)) {
            val card = CardActor(SuitKt.Spade, 14, CardState.BACK, di)

            cards.add(card)
            card.setCardWidth(cardWidth)

            cardHeight = card.height

            addActor(
                card
            )
        }
    }

    private fun resetCards() {
        for (card in cards) {
            card.dim()
        }
    }

    /**
     * Indexes cards by position, so roundCards must hold at most five entries.
     */
    fun collectSnapReasons(snapReasons: ArrayList<String>) {
        val pr = gameState.roundCards
        val size = pr.size
        val mismatchCount = (0 until size).count { i ->
            val comCard = gameState.toCard(pr[i], CardState.FRONT)

            cards[i].getSuit() != comCard.getSuit() || cards[i].getFaceValue() != comCard.getFaceValue()
        }

        // One letter per card: C for face down, O for face up
        var comGrp = ""
        for (cd in cards) {
            comGrp += if (cd.getState() == CardState.BACK) "C" else "O"
        }

        // For example, three round cards with a mismatch and a row reading OOOCC adds
        // "comm,OOOCC3".
        if (mismatchCount > 0) {
            snapReasons.add("comm,${comGrp}${pr.size}")
        }

        // Slots beyond the round cards should be face down; with three round cards two BACK cards
        // are expected, and any other count adds "commCl".
        val cardSize = cardCount - pr.size
        var comCount = 0
        for (cd in cards) {
            if (cd.getState() == CardState.BACK) {
                comCount++
            }
        }

        if (cardSize != comCount) {
            snapReasons.add("commCl")
        }
    }

    fun clearCards() {
        for (i in 0..(cardCount - 1)) {
            cards[i].reset()
        }
    }

    fun revealCards() {
        for (card in cards) {
            card.undim()
        }
    }

    fun revealForPlayer(pid: String?) {
        // A null id leaves every card unchanged.
        pid ?: return
        val avatar = gameState.getPlayerInfo(pid)
        // Acts only when winningInfo exists and displayPlayerCard is true: everything is dimmed,
        // then only the cards the player holds are undimmed.
        if (avatar.winningInfo?.displayPlayerCard == true) {
            resetCards()
            for (card in cards) {
                if (gameState.hasCard(pid, card)) {
                    card.undim()
                }
            }
        }
    }

    /**
     * With three round cards, slots 0 to 2 take the state cards and slots 3 and 4 are reset; with
     * none, all five are reset.
     */
    fun updateCardsFromState() {
        val pr = gameState.roundCards
        val psm = pr.size
        for (i in 0..(psm - 1)) {
            val card = cards[i]
            val comCard = gameState.toCard(pr[i], CardState.FRONT)
            card.copyFrom(comCard)
        }

        val remainingCardsCount = cardCount - psm
        if (remainingCardsCount > 0) {
            for (i in 0..(remainingCardsCount - 1)) {
                cards[psm + i].reset()
            }
        }
    }
}
