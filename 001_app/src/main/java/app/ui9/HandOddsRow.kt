/*
 * Shows one row of a hand-odds table: a hand label image, a row of best-hand cards, a strength
 * word image and a highlight background that can be hidden. The constructor builds the row once,
 * in this order: size, actors, then layout. After that the row changes only through update, which
 * it receives as an Observer of a HandTypeState. Each update passes the state's cards to the card
 * row, maps the strength to a word image, and switches between the highlighted, normal and dimmed
 * looks. The card row is not added to this group, so layoutRow offsets it by the row's own y.
 */
package app.ui9

import app.core.GameDiModule
import app.di.DiContainer
import app.ui5.ScalableImage
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.poker.core.pokerutils.HandType
import game.state.HandStrengthEvaluator
import widgets.MegaLabel
import java.util.Observable
import java.util.Observer

/**
 * rowNum is 1-based: it indexes the label region arrays at rowNum - 1 and chooses the rounded
 * background through HandType.isHighCardOrder.
 */
class HandOddsRow(rowNum: Int, handName: String, private var rowHeight: Float, private val di: DiContainer) : WidgetGroup(), Observer {

    private val assets = GameDiModule.getTableAssets(di)
    private val layoutConfig = GameDiModule.getGameData(di)
    private lateinit var background: ScalableImage
    private lateinit var labelImage: Image
    private lateinit var labelImageHighlight: Image
    private var rowWidth = layoutConfig.virtualWidth
    private lateinit var bestHand: CardRow
    /**
     * Starts as an empty Image; updateStrength swaps in a word image, and layoutRow resizes
     * whichever instance is current.
     */
    private var strengthImage: Image = Image()
    /**
     * An empty string means no strength is shown, and updateRowState then keeps strengthImage
     * hidden.
     */
    private var strengthLabel = ""

    private var lastStrengthLabel = ""

    private val glyphCache: Map<BitmapFont, Map<Color, MegaLabel.MegaLabelStyle>> = mutableMapOf()

    init {
        this.setSize(rowWidth,rowHeight)
        initRow(rowNum,handName)
        addRowActors()
        layoutRow()
    }

    private fun addRowActors() {
        addActor(background)
        addActor(labelImage)
        addActor(labelImageHighlight)
        addActor(strengthImage)
    }

    // Scales the strength image to a fixed height; some labels are drawn smaller
    private fun strengthScale() : Float {
        // Example: an image 25 units tall with label "Medium" gives 12.5 / 25 * 0.85 = 0.425, so
        // it is drawn 10.625 tall.
        var resize = 12.5f
        return resize/strengthImage.height * when (strengthLabel) {
            "100%" -> 0.85f
            "Medium" -> 0.85f
            "Low" -> 0.85f
            else -> 1.0f
        }
    }

    private fun initRow(rowNum: Int, handName: String) {
        background = if (HandType.isHighCardOrder(rowNum)) ScalableImage(
            assets.textImages.roundRectPatch) else ScalableImage(UiTheme.square)
        background.color = UiTheme.highlightBgColor
        background.isVisible = false
        background.setSize(rowWidth,rowHeight)
        labelImage = Image(assets.textImages.blackRegions!![rowNum-1])
        labelImageHighlight = Image(assets.textImages.greenRegions!![rowNum - 1])
        bestHand = CardRow(LayoutConstants.iconSize, di)
    }

    /**
     * Hides the background and both labels first, then turns exactly one label back on, so after
     * this call only one label image is visible. Active and highlighted shows the green label with
     * the background. Active alone shows the black label at full alpha. Inactive shows the black
     * label at alpha 0.6.
     */
    private fun updateRowState(active: Boolean,highlight: Boolean) {
        bestHand.isVisible = active
        strengthImage.isVisible = active && strengthLabel.isNotEmpty()
        val labelFont = if(active && highlight) UiTheme.gothMed14 else UiTheme.gothBook14
        val color = if(active) { if (highlight) UiTheme.hundredPercentColor else UiTheme.blackLabelColor } else
            UiTheme.disabledGreyText


        background.isVisible = false
        labelImageHighlight.isVisible = false
        labelImage.isVisible = false

        if (active) {
            if(highlight) {
                labelImageHighlight.isVisible = true
                background.isVisible = true
            } else {
                labelImage.isVisible = true
                labelImage.color.a = 1f
            }
        } else {
            labelImage.isVisible = true
            labelImage.color.a = 0.6f
        }


    }

    private fun layoutRow() {
        // With Align.left, each setPosition places the actor's left edge at x and its vertical
        // centre at rowHeight / 2.
        val yPosition = rowHeight/2
        bestHand.setPosition(LayoutConstants.smallGap + LayoutConstants.panelHeight - LayoutConstants.iconSize/3,yPosition,Align.left)
        // The sheet parents the card row, not this row, so the row's own y is added to move it
        // into the sheet's coordinates.
        bestHand.y = bestHand.y + y
        val newHeight = 22f
        // The scale comes from labelImage's current height. The first call brings it to 22 tall,
        // and later calls from updateStrength compute 1 and leave the size unchanged. The
        // highlight image is scaled by the same factor.
        val scale = newHeight/labelImage.height
        labelImage.setSize(labelImage.width * scale, labelImage.height * scale)
        labelImage.setPosition(LayoutConstants.smallGap, yPosition, Align.left)
        labelImageHighlight.setSize(labelImageHighlight.width * scale, labelImageHighlight.height * scale)
        labelImageHighlight.setPosition(LayoutConstants.smallGap,yPosition,Align.left)
        val strengthScale = strengthScale()
        strengthImage.setSize(strengthImage.width * strengthScale, strengthImage.height * strengthScale)
        strengthImage.setPosition(LayoutConstants.smallGap + LayoutConstants.panelWidth,rowHeight/2, Align.left)
    }

    /**
     * Maps strength to a word image by upper bounds checked in order: up to 0.1 is Very Low, 0.2
     * Low, 0.33 Medium, 0.5 High, below 1 Very High, and exactly 1 is 100%. For example, 0.25
     * fails the 0.1 and 0.2 tests and lands on Medium. Zero or negative hides the image and
     * returns before any swap. A value above 1 matches no branch, which leaves an empty image and
     * label.
     */
    private fun updateStrength(strength: Float) {
        strengthLabel = ""
        if (strength <= 0.0f ) {
            strengthImage.isVisible = false
            return
        }
        var img = Image()
        if (strength<=0.1f) {
            img = Image(assets.textImages.veryLowText)
            strengthLabel = "Very Low"
        } else if (strength<=0.20f) {
            img = Image(assets.textImages.lowText)
            strengthLabel = "Low"
        } else if (strength<=0.33f) {
            img = Image(assets.textImages.mediumText)
            strengthLabel = "Medium"
        } else if (strength<=0.5f) {
            img = Image(assets.textImages.highText)
            strengthLabel = "High"
        } else if (strength<1.0f) {
            img = Image(assets.textImages.veryHighText)
            strengthLabel = "Very High"
        } else if (strength == 1.0f) {
            img =  Image(assets.textImages.centPercentText)
            strengthLabel = "100%"
        }

        // The image is replaced and the row laid out again only when the label differs from
        // lastStrengthLabel. The old actor is removed before the new one is added, so one strength
        // image stays attached.
        if (lastStrengthLabel == strengthLabel) {
            return
        } else {
            strengthImage.remove()
            strengthImage = img
            addActor(img)
            layoutRow()
        }
    }

    /**
     * The sheet calls this after the row and its card row are placed. With transforms off, neither
     * group applies its own rotation or scale when drawing its children.
     */
    fun finishRow() {
        isTransform = false
        bestHand.disableTransforms()
    }

    fun getBestHand(): CardRow {
        return bestHand
    }

    /**
     * Updates from anything other than a HandTypeState are ignored. A strength of exactly 1.0 is
     * what selects the highlighted look.
     */
    override fun update(observable: Observable, o: Any?) {
        if (observable !is HandStrengthEvaluator.HandsState.HandTypeState) return
        getBestHand().setCards(observable.cards)
        updateStrength(observable.strength)
        updateRowState(observable.isActive(),observable.strength == 1.0f)
    }
}
