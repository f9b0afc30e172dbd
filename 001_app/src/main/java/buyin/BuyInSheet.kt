/*
 * Draws a fixed buy-in panel made of background art, a top-up bar, caption and title labels, and
 * two money icons. Each child is placed at a hard-coded offset from the group's top-left corner,
 * so most y values are negative. The constructor builds every child from the default atlas and a
 * Style, then adds them all once through addChildren. Callers change only the buy-in amount and
 * the point rate. layout then moves the left money icon and the Stack caption to fit the measured
 * width of the buy-in text, keeping even gaps between them, and invalidation stays inside this
 * group.
 */
package buyin

import app.asset.AssetLoader
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.hud.HudOverlay
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import widgets.ClipImage
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

class BuyInSheet(
    style: BuyInSheet.Style,
    private val hudWidth: Float,
    private val hudHeight: Float
) : WidgetGroup() {
    private val background: ClipImage
    private val topUpBar: ClipImage
    private val middleLine: ClipImage
    private val moneyIconLeft: ClipImage
    private val moneyIconRight: ClipImage
    private val topUpLabel: MegaLabel
    private val buyInBalanceLabel: MegaLabel
    private val stackLabel: MegaLabel
    private val pointRateLabel: MegaLabel
    private val rateLabel: MegaLabel
    private var buyInText: String = ""
    private val buyInValueLabel: MegaLabel
    private val pointsLabel: MegaLabel

    init {
        background = ClipImage(DefaultAtlas.atlas.findRegion("BuyInSheet/bg"))
        this.isTransform = false
        background.setPosition(0f, -HudOverlay.Metrics.sheetOffset, Align.topLeft)

        topUpBar = ClipImage(DefaultAtlas.atlas.findRegion("BuyInSheet/topup bar"))
        this.isTransform = false
        topUpBar.setPosition(60f, -158f, Align.topLeft)

        middleLine = ClipImage(DefaultAtlas.atlas.findRegion("BuyInSheet/Middle Line"))
        this.isTransform = false
        middleLine.setPosition(180f, -126f, Align.topLeft)

        moneyIconLeft = ClipImage(DefaultAtlas.atlas.findRegion("Hud/MoneySymbol"))
        this.isTransform = false
        moneyIconLeft.setSize(11.67f, 11.67f)
        moneyIconLeft.setPosition(122.09f, -127.09f, Align.topRight)


        moneyIconRight = ClipImage(DefaultAtlas.atlas.findRegion("Hud/MoneySymbol"))
        this.isTransform = false
        moneyIconRight.setSize(11.67f, 11.67f)
        moneyIconRight.setPosition(265.09f, -127.09f, Align.topLeft)

        topUpLabel = MegaLabel("Top Up", style.bodyFont)
        topUpLabel.setSize(146.4f, 17f)
        topUpLabel.setAlignment(Align.center)
        topUpLabel.setWrap(true)
        topUpLabel.setPosition(108.53f, -169f, Align.topLeft)


        buyInBalanceLabel = MegaLabel("Buy-In Balance", style.captionFont)
        buyInBalanceLabel.setSize(90f, 14f)
        buyInBalanceLabel.setAlignment(Align.center)
        buyInBalanceLabel.setWrap(true)
        buyInBalanceLabel.setPosition(135f, -62f, Align.topLeft)

        stackLabel = MegaLabel("Stack", style.captionFont)
        stackLabel.setSize(34f, 14f)
        stackLabel.setAlignment(Align.center)
        stackLabel.setWrap(true)
        stackLabel.setPosition(83f, -126f, Align.topRight)



        pointRateLabel = MegaLabel("Point Rate", style.captionFont)
        pointRateLabel.setSize(63f, 14f)
        pointRateLabel.setAlignment(Align.center)
        pointRateLabel.setWrap(true)
        pointRateLabel.setPosition(197f, -126f, Align.topLeft)

        rateLabel = MegaLabel("Rs 40.00", style.titleFont)
        rateLabel.setSize(200f, 24f)
        rateLabel.setAlignment(Align.center)
        rateLabel.setWrap(true)
        rateLabel.setPosition(180f, -94f, Align.center)


        // buyInText is still empty here; setBuyIn fills it in later.
        buyInValueLabel = MegaLabel(buyInText, style.captionFont)
        buyInValueLabel.setSize(34f, 14f)
        buyInValueLabel.setAlignment(Align.right)
        // The right edge sits at x 163, so a longer amount grows leftward, and layout places the
        // icon and the Stack caption relative to this edge.
        buyInValueLabel.setPosition(163f, -126f, Align.topRight)

        pointsLabel = MegaLabel("2", style.captionFont)
        pointsLabel.setSize(34f, 14f)
        pointsLabel.setAlignment(Align.left)
        pointsLabel.setWrap(true)
        pointsLabel.setPosition(282f, -126f, Align.topLeft)

        addChildren()

    }

    /**
     * Actors added later draw on top, so the background goes first, then the bar and the line,
     * with labels and icons over them.
     */
    fun addChildren() {
        addActor(background)
        addActor(topUpBar)
        addActor(middleLine)
        addActor(buyInBalanceLabel)
        addActor(topUpLabel)
        addActor(stackLabel)
        addActor(pointRateLabel)
        addActor(moneyIconLeft)
        addActor(moneyIconRight)
        addActor(rateLabel)
        addActor(buyInValueLabel)
        addActor(pointsLabel)
    }

    fun measureLabelWidth(label: MegaLabel): Float {
        // Measures the text at the font's own size, scales it by fontSize/32, then adds left and
        // right padding; for example a 64-wide layout at fontSize 12 gives 24 plus padding.
        return GlyphLayout(label.style.font, label.text).width * label.style.fontSize / 32f + label.padding.left + label.padding.right
    }

    /**
     * Strips the money markup, so <money>INR 500</money> becomes 500; any other text passes
     * through unchanged.
     */
    fun setBuyIn(buyIn: String) {
        this.buyInText = buyIn
        buyInText = buyInText.replace("<money>INR ", "")
        buyInText = buyInText.replace("</money>", "")
        buyInValueLabel.setText(buyInText)
    }

    override fun layout() {
        // 180 - 17 is the amount label's right edge, so with text width w the icon's right edge is
        // 163 - w - 5.24; for w = 20 that is 137.76.
        moneyIconLeft.setPosition(
            180f - measureLabelWidth(buyInValueLabel) - 17f - 5.24f,
            -127.09f,
            Align.topRight
        )
        // This puts Stack's right edge 5.24 left of the icon's left edge, the same gap as between
        // icon and amount; for w = 20 and the 11.67 icon width it is 180 - 20 - 17 - 11.67 - 10.48
        // = 120.85.
        stackLabel.setPosition(
            180f - measureLabelWidth(buyInValueLabel) - 17f - moneyIconLeft.width - 10.48f,
            -126f,
            Align.topRight
        )
        super.layout()
    }
    fun setPointRate(pointRate:Double){
        // Double.toString always shows a decimal, so a rate of 2 becomes 2.0 in place of the
        // initial text 2.
        pointsLabel.setText(pointRate.toString())
    }

    // Only invalidates this group instead of propagating up to the parents.
    override fun invalidateHierarchy() {
        invalidate()
    }

    /**
     * Label styles for the sheet, all built from the same distance-field font at sizes 14, 12 and
     * 20, with caption and title given white explicitly.
     */
    class Style(loader: AssetLoader) {
        private val backgroundDrawable: SpriteDrawable =
            DefaultAsset.CIRCLE_INNER_2PX.tintedDrawable(
                ColorUtils.fromRgb888(
                    0xFFFFFF,
                    0.0f
                )
            )
        private val font: DefaultFont = DefaultFont.GOTHAM_ROUNDED_MEDIUM

        val bodyFont: MegaLabelStyle = FontStyleFactory.createStyle(font.distanceFieldFont, 14)


        val captionFont: MegaLabelStyle =
            FontStyleFactory.createStyle(
                font.distanceFieldFont,
                12,
                ColorUtils.fromRgb888(0xFFFFFF, 1.0f)
            )
        val titleFont: MegaLabelStyle =
            FontStyleFactory.createStyle(
                font.distanceFieldFont,
                20, ColorUtils.fromRgb888(0xFFFFFF, 1.0f)
            )

    }
}
