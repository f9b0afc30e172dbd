/*
 * Builds a vertical table of hand odds: a header with three column title images, then one
 * HandOddsRow for each HandType, all held in a LinedVerticalGroup. The constructor must run
 * createGroup first, because the header and the rows are added into that group. The header is
 * added before any row. Rows stay idle until setHandOdds registers each one as an Observer of its
 * matching state; from then on the states drive the rows directly.
 */
package app.ui9

import app.core.GameDiModule
import app.di.DiContainer
import app.logging.LogChannel
import app.scene.support.log
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.poker.core.pokerutils.HandType
import game.state.HandStrengthEvaluator

/**
 * Table with a header and one HandOddsRow per HandType, stacked in a LinedVerticalGroup.
 */
class HandOddsSheet(width: Float, private val di: DiContainer) : WidgetGroup() {
    private val styles = GameDiModule.getTableAssets(di)
    private val logger = di.log
    /**
     * Keyed by HandType in insertion order, which follows HandType.values().
     */
    private lateinit var rows: LinkedHashMap<HandType, HandOddsRow>
    private lateinit var group: LinedVerticalGroup
    private lateinit var header: WidgetGroup
    private lateinit var headerRankingIcon: Image
    private lateinit var headerProbabilityIcon: Image
    private lateinit var headerHandIcon: Image

    init {
        createGroup(width)
        createHeader()
        createRows()
        this.height = group.height
    }

    private fun resizeGroup() {
        group.width = width
        this.height = group.height
    }

    private fun createGroup(width: Float) {
        val style = SheetStyle()
        style.lineWidth = 1f
        style.texture = UiTheme.square
        style.color = Color(0f,0f,0f,0.1f)
        group = LinedVerticalGroup(style)
        group.width = width
        addActor(group)
    }

    /**
     * Each row is finished only after it and its card row have been added, because finishRow turns
     * off transforms on both. addLines runs once after the loop, when every row is in the group.
     */
    private fun createRows() {
        rows = LinkedHashMap()
        for (handType in HandType.values()) {
            val rowNum = handType.getOrder()
            val handName = handType.getName()
            val rowHeight = LayoutConstants.tileSize
            val row = HandOddsRow(rowNum,handName,rowHeight,di)
            rows[handType] = row
            group.addElement(row, -1)
            addActor(row.getBestHand())
            row.finishRow()
        }
        group.addLines()
    }

    private fun createHeader() {
        header = WidgetGroup()
        header.setSize(width, LayoutConstants.rowGap)
        val yPos = LayoutConstants.rowGap / 2
        headerRankingIcon = Image(styles.textImages.rankingText)
        headerProbabilityIcon = Image(styles.textImages.probabilityText)
        headerHandIcon = Image(styles.textImages.handText)
        // All three header images share one scale taken from headerHandIcon, so each keeps its
        // aspect ratio. For example, a hand icon 17 tall gives a scale of 0.5, and every image is
        // halved.
        val newHeight = 8.5f
        val scale = newHeight/headerHandIcon.height
        headerRankingIcon.setSize(headerRankingIcon.width * scale, headerRankingIcon.height * scale)
        headerProbabilityIcon.setSize(headerProbabilityIcon.width * scale, headerProbabilityIcon.height * scale)
        headerHandIcon.setSize(headerHandIcon.width * scale, headerHandIcon.height * scale)
        headerRankingIcon.setPosition(LayoutConstants.smallGap, yPos, Align.left)
        headerProbabilityIcon.setPosition(LayoutConstants.smallGap + LayoutConstants.panelWidth,yPos,Align.left)
        headerHandIcon.setPosition(LayoutConstants.smallGap + LayoutConstants.panelHeight,yPos, Align.left)


        header.addActor(headerRankingIcon)
        header.addActor(headerProbabilityIcon)
        header.addActor(headerHandIcon)
        group.addElement(header,1)
    }

    /**
     * Only the values are read; each state picks its row through its own ht. A state whose type
     * has no row is logged and skipped, so the remaining states still get wired.
     */
    fun setHandOdds(handOdds: HashMap<HandType, HandStrengthEvaluator.HandsState.HandTypeState>) {
        for (handOdd in handOdds.values) {
            if (!rows.containsKey(handOdd.ht)) {
                logger.errorLogger.writeUntagged("could not get row for handOdds data")
                continue
            }
            handOdd.addObserver(rows[handOdd.ht]!!)
        }
    }

    /**
     * Keeps the inner group as wide as the sheet and copies the group's height back, so the
     * sheet's size follows its content after each layout pass.
     */
    override fun layout() {
        super.layout()
        logger.errorLogger.writeUntagged("layout called on poker hand sheet")
        resizeGroup()
    }

}
