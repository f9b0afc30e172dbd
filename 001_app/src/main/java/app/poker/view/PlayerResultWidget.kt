/*
 * Builds a scene2d panel that sums up one player's showdown result. The top row shows the player's
 * name and hand. Below it are the avatar, the player's hole cards, the best five cards, and a
 * won/lost header with a chip icon and the amount. Construction calls buildUi and then
 * layoutElements. buildUi creates every actor and sets its text and colour. layoutElements places
 * the actors from left to right. The overridden layout() runs the placement again whenever scene2d
 * lays the group out.
 */
package app.poker.view

import app.core.GameDiModule
import app.di.DiContainer
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import app.ui9.SmallCardRow
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import game.model.PlayerShowdown
import widgets.MegaLabel

/**
 * winningInfo is declared nullable, but buildUi reads it with !!, so it must be non-null when the
 * widget is constructed.
 */
class PlayerResultWidget(
    private val playerName: String,
    playerTexture: TextureRegion?,
    private val winningInfo: PlayerShowdown?,
    private val self: Boolean,
    private val container: DiContainer
) : WidgetGroup() {

    private lateinit var background: ScalableImage

    /**
     * These lateinit fields are assigned only in buildUi, so layoutElements works only after
     * buildUi has run.
     */
    private lateinit var nameLabel: CompactLabel
    private lateinit var handLabel: CompactLabel
    private lateinit var divider: ScalableImage
    private lateinit var headerSelfCardImage: Image
    private lateinit var headerBestFiveImage: Image
    private lateinit var headerWonImage: Image
    private lateinit var dividerFirst: ScalableImage
    private lateinit var dividerSecond: ScalableImage
    private lateinit var selfCards: SmallCardRow
    private lateinit var bestFiveCards: SmallCardRow
    private lateinit var chipIcon: Image
    private lateinit var amountLabel: CompactLabel

    /**
     * This property is declared above the init block, so it is created before buildUi adds it as
     * an actor.
     */
    private val avatar = ScalableImage(playerTexture)

    // ✅ UI constants
    private val padding = 16f
    private val cardSize = 40f

    private val fontSize = 12f
    private val gap = 10f

    private val headerHeight = 22f
    private val chipSize = 18f
    private val smallChipSize = 18f
    private val sectionGap = 20f

    private val overlayAlpha = 0.05f
    private val dimAlpha = 0.5f
    private val shadowAlpha = 0.2f

    private val borderWidth = 0.35f
    private val dividerAlpha = 0.35f
    private val labelAlpha = 0.3f
    private val fadeStep = 0.03f

    /**
     * buildUi must come first because layoutElements reads the actors and label widths that it
     * creates.
     */
    init {
        buildUi()
        layoutElements()
    }

    private fun createLabel(
        text: String,
        style: MegaLabel.MegaLabelStyle,
        height: Int,
        color: Color
    ): CompactLabel {
        // The label adds itself to this group, so callers do not call addActor on it again.
        return CompactLabel(text, style).apply {
            setFontSize(height.toFloat())
            setColor(color)
            this@PlayerResultWidget.addActor(this)
        }
    }

    private fun layoutElements() {
        val width = width

        // The background fills the group. Any size change after construction takes effect when
        // layout() calls this method again.
        background.setSize(this.width, this.height)

        // With Align.left the y value is the vertical centre. For a height H, the header row is
        // centred at H - 16 - 6, which is H - 22.
        val topY = height - padding - (fontSize / 2f)
        // This equals 16 + 40 = 56, just above the 40-pixel band where the avatar and card rows
        // start.
        val midY = padding + cardSize

        dividerFirst.setSize(1f, cardSize)
        dividerSecond.setSize(1f, cardSize)

        // LEFT HEADER
        nameLabel.setPosition(padding, topY, Align.left)
        // Each header item starts after the previous one's width plus a 10-pixel gap. The hand
        // label therefore starts at 16 + nameWidth + 10 + 3 + 10.
        divider.setPosition(padding + nameLabel.prefWidth + gap, topY, Align.left)
        handLabel.setPosition(
            padding + nameLabel.prefWidth + gap + divider.width + gap,
            topY,
            Align.left
        )

        // MID LEFT
        avatar.setSize(cardSize * 1f, cardSize)
        avatar.setPosition(padding, padding)

        // MID RIGHT
        var nextX = padding + cardSize + padding

        headerSelfCardImage.setPosition(nextX, midY, Align.left)
        // The row is nudged 3.6 pixels (chipSize / 5) left and down from the column origin.
        selfCards.setPosition(
            nextX - (chipSize / 5f),
            padding - (chipSize / 5f)
        )

        // The column advances by the header image's width, not by the card row's width.
        nextX += headerSelfCardImage.width + sectionGap

        dividerFirst.setPosition(nextX, padding)

        nextX += 1f + sectionGap

        headerBestFiveImage.setPosition(nextX, midY, Align.left)
        bestFiveCards.setPosition(
            nextX - (smallChipSize / 5f),
            padding - (smallChipSize / 5f)
        )
        // The size is updated before the next line reads bestFiveCards.width, so the second
        // divider uses the resized width.
        bestFiveCards.updateSize(smallChipSize * 0.75f)

        nextX += bestFiveCards.width + sectionGap

        dividerSecond.setPosition(nextX, padding)

        nextX += 1f + sectionGap

        headerWonImage.setPosition(nextX, midY, Align.left)

        // The 12x12 icon is centred in the card band at y = 16 + (40 - 12) / 2 = 30.
        chipIcon.setSize(1f * fontSize, fontSize)
        chipIcon.setPosition(
            nextX,
            padding + (cardSize - fontSize) / 2f,
            Align.left
        )

        // The amount sits 4 pixels to the right of the icon, on the same centre line.
        amountLabel.setPosition(
            nextX + chipIcon.width + 4f,
            padding + (cardSize - fontSize) / 2f,
            Align.left
        )
    }

    /**
     * Only the colour is set here; layoutElements sizes both dividers to 1 by 40.
     */
    private fun createDivider(): ScalableImage {
        return ScalableImage(UiAssets.square).apply {
            setColor(0f, 0f, 0f, 0.1f)
        }
    }

    private fun buildUi() {
        val assets = UiAssets

        background = ScalableImage(assets.square)
        background.setColor(Color.WHITE)
        addActor(background)

        addActor(avatar)

        val darkGlass = assets.colorFromHex("000000", 0.6f)

        nameLabel = createLabel(
            playerName,
            assets.labelStyleGothMed,
            fontSize.toInt().plus(1),
            Color.BLACK
        )

        handLabel = createLabel(
            winningInfo!!.playerHand,
            assets.labelStyleGothMed,
            fontSize.toInt().plus(1),
            assets.colorFromHexCode("000000")
        )

        val blankRegion = assets.square
        divider = ScalableImage(blankRegion).apply {
            setColor(assets.colorFromHex("000000", 0.4f))
            setSize(3f, 3f)
        }
        addActor(divider)
        headerSelfCardImage =
            Image(GameDiModule.getGameAssets2(container).textImages.twoCardsRegion)
        // The factor makes the two-card header 8.5 pixels tall. The best-five and won/lost images
        // are scaled by the same factor.
        val scale = 8.5f / headerSelfCardImage.height
        headerSelfCardImage.setSize(
            headerSelfCardImage.width * scale,
            headerSelfCardImage.height * scale
        )

        addActor(headerSelfCardImage)

        headerBestFiveImage =
            Image(GameDiModule.getGameAssets2(container).textImages.best5Region)
        headerBestFiveImage.setSize(
            headerBestFiveImage.width * scale,
            headerBestFiveImage.height * scale
        )

        addActor(headerBestFiveImage)

        dividerFirst = createDivider()
        dividerSecond = createDivider()

        addActor(dividerFirst)
        addActor(dividerSecond)

        selfCards = SmallCardRow(2, chipSize, 4f, container)
        bestFiveCards = SmallCardRow(smallChipSize, 4f, container)

        // Both card rows are filled from the same showdown record that supplies the hand text and
        // the amount.
        selfCards.setCards(winningInfo.playerCards)
        bestFiveCards.setCards(winningInfo.bestFiveCards)

        chipIcon = Image(assets.chip)

        amountLabel = createLabel(
            "" + winningInfo.winningAmount,
            assets.labelStyleGothMed,
            14,
            Color.BLACK
        )

        addActor(selfCards)
        addActor(bestFiveCards)
        addActor(chipIcon)

        var displayName = playerName

        // The name shown is "You" for the local player and the given name otherwise.
        if (self) displayName = "You"

        // The suffix depends on the outcome. A local winner reads "You Won", another winner reads
        // "P1 (Winner)", and any loser reads "P1 Lost". Name and amount take green on a win and
        // red on a loss.
        displayName = if (winningInfo.isWon) {
            "$displayName${if (self) " Won" else " (Winner)"}".also {
                nameLabel.setColor(assets.colorFromHexCode("3CC5A2"))
                headerWonImage =
                    Image(GameDiModule.getGameAssets2(container).textImages.wonRegion)
                amountLabel.setColor(assets.colorFromHexCode("3CC5A2"))
            }
        } else {
            "$displayName Lost".also {
                nameLabel.setColor(assets.colorFromHexCode("df3f57"))
                headerWonImage =
                    Image(GameDiModule.getGameAssets2(container).textImages.lostRegion)
                amountLabel.setColor(assets.colorFromHexCode("df3f57"))
                // A losing player with an empty hand string is shown as "Folded".
                if (winningInfo.playerHand.isEmpty()) handLabel.setText("Folded")
            }
        }

        // Both branches above assign headerWonImage, so it is always set by this point.
        headerWonImage.setSize(
            headerWonImage.width * scale,
            headerWonImage.height * scale
        )

        addActor(headerWonImage)

        // The final name is set before the init block calls layoutElements, so the divider's
        // position uses the width of this text.
        nameLabel.setText(displayName)
    }

    override fun layout() {
        super.layout()
        layoutElements()
    }

    fun isSelf(): Boolean = self
    /**
     * This returns false when there is no showdown record or the player lost.
     */
    fun isWinner(): Boolean = winningInfo?.isWon == true

    companion object
}
