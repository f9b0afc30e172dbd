/*
 * Shows a winner's name and the amount won, with a party-popper sprite drawn near the text. An
 * update from onDataChanged passes through applyTurnConfig into updateLabels. updateLabels fills
 * both labels, measures the win text and repositions them. The Layout is built once at
 * construction, from GameConfig's ratio at that moment. drawPopper and updateLabels read
 * isRatioWide again on every call. Player and table status are only stored.
 */
package app.win

import app.asset.AssetLoader
import app.config2.GameConfig
import app.format2.CompactNumberFormat
import app.scene.support.FontStyleFactory
import app.scene.support.fromRgb888
import app.scene.support.setPosition
import app.scene.support.setSize
import app.scene.support.toDrawable
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.multiplay.cf.TableStatus
import os.TurnConfig
import zennolor.TurnIndicator
import widgets.MegaLabel

class PartyWinWidget(private val style: Style) : WidgetGroup(), PartyWinView {

    private var tableStatus: TableStatus? = null
    private var playerStatus: PlayerStatus? = null
    private var turnConfig: TurnConfig? = null

    private val nameLabel = MegaLabel("", style.nameLabelStyle)
    private val winLabel = MegaLabel("", style.winLabelStyle)
    /**
     * Property initializers run before init, while x, y and labelOffsetX are still 0. So the wide
     * popper point stored here is (popperOffsetX, popperOffsetY - popperHeight / 2).
     */
    private val layout: Layout = createLayout()
    private var isLastTurn = false
    /**
     * Width of the current win text, set in updateLabels; the wide popper is drawn this far right
     * of x.
     */
    private var labelOffsetX = 0f
    private var winData: Pair<String, Float>? = null


    /**
     * Runs after the properties above, so layout already exists when the labels are sized.
     */
    init {
        setupLabels()
    }

    private fun setupLabels() {
        addActor(nameLabel)
        addActor(winLabel)
        winLabel.setSize(layout.labelSize)
        winLabel.setAlignment(layout.textAlignment)
        nameLabel.setSize(layout.labelSize)
        nameLabel.setAlignment(layout.textAlignment)
    }

    /**
     * Wide mode places the popper from the live x, y and the measured label width. For example, x
     * 0, labelOffsetX 40 and popperHeight 18 give (45, -3). Narrow mode uses the fixed layout
     * point.
     */
    private fun drawPopper(batch: Batch) {
        if (GameConfig.isRatioWide) {
            style.popperSprite.draw(
                batch,
                this.x + labelOffsetX + style.popperOffsetX,
                this.y - style.popperHeight / 2 + style.popperOffsetY,
                style.labelPadding,
                style.popperHeight,
            )
        } else
            style.popperSprite.draw(
                batch,
                layout.partyPopperPos.x,
                layout.partyPopperPos.y,
                style.labelPadding,
                style.popperHeight,
            )
    }

    /**
     * Scales the glyph-run width by fontSize / 32 and adds horizontal padding; a 64-unit run at
     * size 11 with no padding gives 22.
     */
    private fun labelWidth(label: MegaLabel): Float {
        return GlyphLayout(label.style.font, label.text.toString()).width * label.style.fontSize / 32F +
            label.padding.left + label.padding.right
    }

    private fun createLayout(): Layout =
        if (GameConfig.isRatioWide)
            Layout(
                /*partyPopperPos = */Vector2(
                this.x + labelOffsetX + style.popperOffsetX,
                this.y - style.popperHeight / 2 + style.popperOffsetY
            ),
                /*winLabelPos = */Vector2(0F, this.y),
                /*nameLabelPos = */Vector2(0F, this.y + 15),
                /*labelSize = */Vector2(44F, 14F),
                /*textAlignment = */Align.left + Align.top
            )
        else
            Layout(
                /*partyPopperPos = */Vector2(20F, 28F),
                /*winLabelPos = */Vector2(-8F, 42F),
                /*nameLabelPos = */Vector2(-8F, 70F),
                /*labelSize = */Vector2(44F, 14F),
                /*textAlignment = */Align.center
            )

    /**
     * Amounts from 1000 up are truncated to Long and compacted. Smaller whole amounts drop the
     * decimals (250.0 gives 250), and others keep two (12.5 gives 12.50).
     */
    private fun formatAmount(num: Float) =
        if (num >= 1000) CompactNumberFormat.format(num.toLong())
        else if ((num % 1).equals(0f)) "${num.toInt()}" else "%.2f".format(num)

    /**
     * Only repositions the labels; their size and alignment were set once in setupLabels.
     */
    private fun applyLabelStyles() {
        nameLabel.setPosition(layout.nameLabelPos)
        winLabel.setPosition(layout.winLabelPos)
    }

    private fun updateLabels() {
        winData?.let { data ->
            nameLabel.setText(data.first)
            if (GameConfig.isRatioWide)
                winLabel.setText("won Rs ${formatAmount(data.second)}")
            else
                winLabel.setText(
                    "won \nRs ${formatAmount(data.second)}"
                )
            // Measured after the text changes, so the wide popper follows the new width.
            this.labelOffsetX = labelWidth(winLabel)
            applyLabelStyles()
        }
    }


    private fun applyTurnConfig(turnConfig: TurnConfig) {
        this.isLastTurn = turnConfig.isSelfTurn()
        this.turnConfig = turnConfig
        updateLabels()
    }

    /**
     * winData is assigned first because applyTurnConfig ends in updateLabels, which reads it.
     */
    override fun onDataChanged(data: TurnIndicator) {
        winData = data.winningStatus
        applyTurnConfig(data.turnConfig)
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        // Children draw first, so the popper appears over the labels.
        super.draw(batch, parentAlpha)
        drawPopper(batch)
    }

    override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {
        this.playerStatus = playerStatus
        this.tableStatus = tableStatus
    }

    /**
     * Wide mode stacks the name 15 units above the win label at x 0 with left-top text; narrow
     * mode uses fixed points and centred text.
     */
    data class Layout(
        val partyPopperPos: Vector2,
        val winLabelPos: Vector2,
        val nameLabelPos: Vector2,
        val labelSize: Vector2,
        val textAlignment: Int
    )

    class Style(loader: AssetLoader) {
        val popperSprite = toDrawable(
            DefaultAtlas.atlas.findRegion("PartyPopper"),
            0xFFFFFF.fromRgb888()
        )

        private val winTextAlign = 5
        private val nameTextAlign = 10
        private val popperLayer = 11
        val popperOffsetX = 5F
        val popperOffsetY = 6F
        val labelPadding = 12F
        /**
         * Keeps the sprite's aspect ratio at width labelPadding; a 40 by 60 region gives 12 * 60 /
         * 40 = 18.
         */
        val popperHeight = labelPadding * popperSprite.sprite.regionHeight / popperSprite.sprite.regionWidth
        val winLabelStyle = FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_BOLD, 11,
            0xFFFFFF.fromRgb888()
        )
        val nameLabelStyle = FontStyleFactory.createStyleFromFont(
            DefaultFont.GOTHAM_ROUNDED_BOOK, nameTextAlign,
            0xFFFFFF.fromRgb888()
        )

    }

}
