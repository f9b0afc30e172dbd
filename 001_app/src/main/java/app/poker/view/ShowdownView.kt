/*
 * Builds a fixed-height panel for one showdown round: a header with a title, the community cards
 * and a chip icon, followed by a row per player result, divided by faint lines. The constructor
 * builds every child and sets the height in buildRows, then layoutChildren positions them; later
 * layout passes repeat only the positioning. The local player's row comes first, then winners.
 * setRound rewrites the header title with an ordinal round number.
 */
package app.poker.view

import app.core.GameDiModule
import app.di.DiContainer
import app.logging.Loggers
import app.scene.support.playerDb
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import app.ui9.CardRow
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.model.Card
import game.model.ShowdownRound

class ShowdownView(showdownInfo: ShowdownRound, di: DiContainer) : WidgetGroup() {
    private val showdownInfo: ShowdownRound = showdownInfo
    private val diContainer = di
    private val widgetStyles = GameDiModule.getGameAssets2(diContainer)
    private val outerPadding = 20f
    private val bottomPadding = 16f
    private val headerGap = 12f
    private val headerHeight = 80f
    private val rowHeight = 100f
    private val lineGap = 1f
    /**
     * Id of the local player, used to pick which results get a row and which row is marked as
     * self.
     */
    private var currentPlayerId: String? = diContainer.playerDb.getSelfPid()
    private val lastRoundLabel: String = "Last Round"
    private val cardImages = GameDiModule.getGameData2(diContainer)
    private val nameResolver = diContainer.playerDb
    private val playerColors = GameDiModule.getImageFetcher(diContainer)
    fun getDiContainer(): DiContainer {
        return diContainer
    }
    /**
     * Title at the top, card row near the bottom, and the chip centred on the bottom edge so half
     * of it hangs below.
     */
    inner class CommunityCardsHeader(headerText: String, communityCards: ArrayList<Card>): WidgetGroup(){
        private val chipIcon: Image = Image(widgetStyles.chipRegion)
        /**
         * The card row's bottom sits at this fraction of the header height, e.g. 14.4 for the
         * 80-unit header.
         */
        private var cardsYRatio = 0.18f
        private var cardScale = 0.8f
        private val headerLabel: CompactLabel
        private val cardsView: CardRow

        init{
            val diff = widgetStyles
            val _diff2 = diff.createLabelStyleWithColor(true, 18f, Color.BLACK)
            headerLabel = CompactLabel(headerText, _diff2)
            val di = getDiContainer()
            cardsView = CardRow(24f, di)
            cardsView.setCards(communityCards)
            cardsView.layoutCards(true)
            headerLabel.setAlignment(Align.center)
            //scale the chip to a fixed height
            val targetSize = 11f
            // Scales both sides by one factor so the chip is 11 tall and keeps its aspect ratio.
            val scaleFactor = targetSize / chipIcon.height
            chipIcon.setSize(chipIcon.width * scaleFactor, chipIcon.height * scaleFactor)
            addActor(headerLabel)
            addActor(cardsView)
            addActor(chipIcon)
        }
        private fun layoutHeader(){
            val width = width
            val height = height
            headerLabel.setPosition(width / 2, height, Align.top)
            cardsView.setPosition(width / 2f, height * cardsYRatio, Align.bottom)
            chipIcon.setPosition(width / 2f, 0f, Align.center)
        }
        fun setHeaderText(headerText: String) {
            headerLabel.setPlainText(headerText)
            layoutHeader()
        }

        override fun layout() {
            super.layout()
            layoutHeader()
        }
    }
    private lateinit var communityHeader: CommunityCardsHeader

    private fun layoutChildren() {
        val width = width
        val height = height
        // The header is inset by outerPadding at the sides and the top.
        communityHeader.setSize(width - 2 * outerPadding, headerHeight)
        communityHeader.setPosition(width / 2f, height - outerPadding, Align.top)
        var y = 0f
        // Separators stack up from y 0, one row plus a gap apart (0, 101, 202 …), so each sits
        // under a row and the last one sits above the top row.
        separators.forEach { sep ->
            sep.setSize(width, 1f)
            sep.setPosition(0f, y)
            y += rowHeight + lineGap
        }
        //sort playerRows by self, winner, other
        playerRows.sortWith { r1, r2 ->
            val selfCompare = -r1.isSelf().compareTo(r2.isSelf())
            if (selfCompare == 0) -r1.isWinner().compareTo(r2.isWinner()) else selfCompare
        }
        // Rows are placed from the top down, each with its bottom 1 above a separator; with two
        // rows the bottoms are at 102 and 1.
        y = (playerRows.size - 1) * (rowHeight + lineGap)
        playerRows.forEach { row: PlayerResultWidget ->
            row.setSize(width, rowHeight)
            row.setPosition(width / 2f, y + lineGap, Align.bottom)
            y -= rowHeight + lineGap
        }
        Loggers.defaultLogger.errorLogger.write(
            "Poker",
            "setting size of view:: width:" + this.width + " height:" + this.height
        )
    }
    private fun createSeparator(): ScalableImage {
        // Black at 10% opacity.
        val separatorColor = Color(0f, 0f, 0f, 0.1f)
        return ScalableImage(UiAssets.square).apply {
            setColor(separatorColor.r, separatorColor.g, separatorColor.b, separatorColor.a)
        }
    }
    private val playerRows: ArrayList<PlayerResultWidget> = ArrayList()
    /**
     * Creates the header and the first separator, then a row and a separator for each kept entry
     * in winnings.
     */
    private fun buildRows() {
        communityHeader = CommunityCardsHeader(lastRoundLabel, showdownInfo.communityCards)
        addActor(communityHeader)
        //add separator
        val separator = createSeparator()
        separators.add(separator)
        addActor(separator)
        for (entry in showdownInfo.winnings) {
            val (playerId, playerResult) = entry // Destructure the map entry into playerId and playerResult
            // Only the local player and winners get a row.
            if (playerId != currentPlayerId && !playerResult!!.isWon) {
                continue
            }
            if (playerResult == null) {
                continue
            }
            val nameRegion = nameResolver.getDisplayName(playerId)
            val colorRegion = playerColors.getRegion(playerId, true)
            val playerRow = PlayerResultWidget(
                nameRegion,
                colorRegion,
                playerResult,
                currentPlayerId == playerId,
                diContainer
            )
            playerRows.add(playerRow)
            addActor(playerRow)
            val separator = createSeparator()
            separators.add(separator)
            addActor(separator)
        }
        // Height for n rows, e.g. two rows give 20 + 80 + 16 + 200 + 3 = 319.
        height =
            (outerPadding + headerHeight + bottomPadding + playerRows.size * rowHeight + (playerRows.size + 1) * lineGap)
    }
    /**
     * Declared before the init block so the list exists when buildRows runs; initialisers run in
     * declaration order.
     */
    private val separators: ArrayList<ScalableImage> = ArrayList()
    init{
        buildRows()
        layoutChildren()
    }
    /**
     * Turns the round number into an English ordinal; the 11–13 check comes first, so 11, 12 and
     * 112 end in "th", while 21 gives 21st and 2 gives 2nd. A round of 1 or lower gives no number,
     * leaving the title as the label with a leading space.
     */
    fun setRound(roundId: Int) {
        val ordinal = when {
            roundId <= 1 -> ""
            roundId % 100 in 11..13 -> "${roundId}th"
            roundId % 10 == 1 -> "${roundId}st"
            roundId % 10 == 2 -> "${roundId}nd"
            roundId % 10 == 3 -> "${roundId}rd"
            else -> "${roundId}th"
        }
        //set last round label
        communityHeader.setHeaderText("$ordinal $lastRoundLabel")
    }
    /**
     * Repositions the children without rebuilding them and re-sorts the rows on every pass.
     */
    override fun layout()  {
        super.layout()
        layoutChildren()
    }
}
