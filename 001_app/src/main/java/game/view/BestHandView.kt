/*
 * A widget group that shows the player's best five cards above a hand-strength bar and percentage,
 * with a ranking label on top. Construction builds the widgets, adds them, stacks them from the
 * bottom up, and attaches a touch listener that asks TableScreen to toggle the best-cards view.
 * updateBestHand copies the evaluated cards and hand description from GameStateProcessor into the
 * placeholder actors. update takes Observer notifications from HandStrengthEvaluator.HandsState
 * and drives the bar and percentage. Layout reads progressBar and percentLabel through !!, so
 * createWidgets must run before addActors and layoutActors, as init and refresh do.
 */
package game.view

import app.cards3.CardFaceActor
import app.core.GameData
import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.logging.Loggers
import app.ui5.CompactLabel
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.InputListener
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.poker.core.pokerutils.SuitKt
import game.state.GameStateProcessor
import game.state.HandStrengthEvaluator
import game.state.TableScreen
import java.util.Observable
import java.util.Observer

/**
 * The Observer side reacts only to HandsState notifications, and anything else passed to update is
 * ignored.
 */
class BestHandView(
    private val di: DiContainer,
    private val gameData: GameData = GameDiModule.getGameData2(di),
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di),
    private val gameState: GameStateProcessor = di.resolve(GameStateProcessor::class.java),
    private val viewManager: TableScreen = di.resolve(TableScreen::class.java)
) : WidgetGroup(), Observer {
    private var rankingLabel: CompactLabel? = null
    private var progressBar: ProgressBar2? = null
    private var percentLabel: CompactLabel? = null
    private val bestCards:MutableList<CardFaceActor> =  mutableListOf()
    /**
     * Read once at construction, so refresh and later layouts keep this width even if the layout
     * metrics change.
     */
    private val cardWidth: Float = layoutManager.getPlayerCardInset()
    private fun addActors() {
        addActor(rankingLabel)
        addActor(rankingLabel)
        bestCards.forEach { addActor(it) }
        addActor(progressBar)
        addActor(percentLabel)
    }

    private fun createWidgets() {
        createRankingLabel()
        createBestCards()
        createProgressBar()
        createPercentLabel()
    }

    /**
     * Five placeholder actors of rank 1 fill the row before any hand is known, and updateBestHand
     * overwrites them in place with copyFrom.
     */
    private fun createBestCards() {
        bestCards.clear()
        bestCards.add(CardFaceActor(SuitKt.Spade, 1, di))
        bestCards.add(CardFaceActor(SuitKt.Spade, 1, di))
        bestCards.add(CardFaceActor(SuitKt.Heart, 1, di))
        bestCards.add(CardFaceActor(SuitKt.Club, 1, di))
        bestCards.add(CardFaceActor(SuitKt.Diamond, 1, di))
    }

    private fun createLabel(defaultText: String, textHeight: Float, bold: Boolean): CompactLabel {
        return CompactLabel(defaultText, gameAssets.createLabelStyleWithColor(bold, textHeight, Color(1f, 1f, 1f, 1f)))
    }

    /**
     * With cardWidth 40, padding is 4, so card i sits at x = i * 44 and the group width is 5 * 44
     * - 4 = 216. The row's y is h1, which is the taller of the label and the bar plus 8.
     */
    private fun layoutActors() {
        progressBar?.setPosition(0f, progressBar!!.height/2f)
        // The percentage starts 10 units past the bar's drawn length, not its actor width.
        percentLabel?.setPosition(progressBar!!.barWidth + 10f, 6f)
        val h1 = percentLabel!!.height.coerceAtLeast(progressBar!!.height)+ 8f
        val padding = cardWidth * 0.1f
        for (i in bestCards.indices) {
            val cd = bestCards[i]
            cd.setCardWidth(cardWidth)
            cd.setDrawBase(true)
            addActor(cd)
            cd.setPosition(i * (cardWidth + padding), h1)
        }
        // The ranking label sits 8 units above the top of the card row.
        val h2 = 8 + h1 + bestCards[0].height
        rankingLabel?.setPosition(0f, h2)
        // Set just enough width
        setWidth(bestCards.size * (cardWidth + padding) - padding)
        // Half the avatar inset is added above the ranking label so its text fits inside the
        // group.
        setHeight(h2 + layoutManager.getAvatarInset() / 2)
    }

    private fun createProgressBar() {
        progressBar = ProgressBar2(di,
            lowColor = gameAssets.paletteR,
            midColor = gameAssets.paletteT,
            highColor = gameAssets.paletteS)
        // Starting at 0 matches the "0%" default text of the percentage label.
        progressBar!!.setProgress(0f)
        // Log the progress bar once, after a delay of 4 seconds
        GameDiModule.getTaskScheduler2(di).schedule({
            GameDiModule.logActor(Loggers.defaultLogger, progressBar, "HSM")
        }, 4f)
    }

    /**
     * clearChildren drops every child, and new actors replace the old references. The touch
     * listener stays because it is attached to this group, not to a child.
     */
    fun refresh() {
        clearChildren()
        createWidgets()
        addActors()
        layoutActors()
    }

    fun updateBestHand() {
        // Nothing changes unless gameData.isPlayer is set.
        if (gameData.isPlayer) {
            val bestFiveCards = gameState.getBestFiveCardModels()
            // A null or empty result leaves the previous cards shown. A non-empty result is read
            // at most at indices 0 to 4, and only as far as its own size.
            if (bestFiveCards != null && bestFiveCards.size > 0) {
                // First update card labels
                for (i in 0 until minOf(bestFiveCards.size, bestCards.size)) {
                    bestCards[i].copyFrom(bestFiveCards[i])
                    bestCards[i].setDrawCardText(true)
                }
                // Then update hand description
                rankingLabel!!.setPlainText(gameState.getUserHandDescription())
                System.err.println("Best hand label is updated as: " + rankingLabel!!.text)
            }
        }
    }

    override fun update(observable: Observable, o: Any?) {
        if (observable is HandStrengthEvaluator.HandsState) {
            // strength is scaled by 100, so 0.734 gives bar progress 73.4 and label "73%", because
            // toInt truncates.
            progressBar!!.setProgress(observable.strength * 100)
            percentLabel!!.setText("" + (observable.strength * 100).toInt() + "%")
            // cpy gives the label its own Color, so later changes to the bar's colour do not
            // recolour the label.
            percentLabel!!.color = progressBar!!.progressColor!!.cpy()
        }
    }

    private fun createPercentLabel(){
        // The percentage is bold and sized by the chip-stack inset. The ranking label below is
        // plain and sized by the avatar inset.
        percentLabel = createLabel("0%", layoutManager.getChipStackInset(), true)
    }
    private fun createRankingLabel() {
        rankingLabel = createLabel("Ranking", layoutManager.getAvatarInset(), false)
    }

    /**
     * Adds a touch listener. When the actor is touched, the best cards view is toggled
     */
    private fun addTouchListener() {
        addListener(object : InputListener() {
            override fun touchDown(event: InputEvent, x: Float, y: Float, pointer: Int, button: Int): Boolean {
                viewManager.toggleBestCards()
                Gdx.app.error("Poker", "Clicked on best five cards")
                return true
            }
        })
    }
    /**
     * The order matters: addActors and layoutActors dereference the widgets that createWidgets
     * assigns.
     */
    init {
        createWidgets()
        addActors()
        layoutActors()
        addTouchListener()
    }
}
