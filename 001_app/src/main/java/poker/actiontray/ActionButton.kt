/*
 * Builds a circular action button from stacked children: an outline backdrop filling the button, a
 * caption hung below it, a circle highlight the size of a table card, and a small icon. activate
 * and deactivate switch the tint between the two constructor colors and turn touch input on or
 * off. Each frame, draw works out the label, icon and highlight colors from the current tint. act
 * also moves the label and icon into place, fixes the icon rotation from the caption text, and
 * reports once if an active button has gone translucent. Subclasses change the caption through
 * setLabelText, which also swaps the icon.
 */
package poker.actiontray

import app.core.GameDiModule
import app.core.TableAssets
import app.di.DiContainer
import app.layout.LayoutMetrics
import app.ui10.AppServices
import app.ui5.CompactLabel
import app.ui5.ScalableImage
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.Button
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.poker.core.widgets.belveNia.TurnAction
import game.state.GameStateProcessor

/** Base for action tray buttons */
open class ActionButton(
    drawable: Drawable?,
    private val activeColor: Color,
    private val inactiveColor: Color,
    name: String,
    di: DiContainer,
    private val gameAssets: TableAssets = GameDiModule.getGameAssets2(di),
    private val gameState: GameStateProcessor = di.get(GameStateProcessor::class.java),
    private val layoutManager: LayoutMetrics = GameDiModule.getLayoutManager2(di)
) : Button(TextureRegionDrawable(gameAssets.oppCircleOutlineRegion)) {

    private lateinit var label: CompactLabel
    private var backdrop: Image? = null
    private lateinit var icon: ScalableImage
    private lateinit var highlight: ScalableImage
    var turnAction: TurnAction? = null
    private val labelSize = 11f
    private val labelGap = 12f  // distance of the label below the button's bottom edge
    private val iconSize = 18f
    private var active: Boolean = false // only active buttons report an invalid color
    private var invalidColorLogged: Boolean = false // reported at most once per button instance
    /**
     * Order matters: scene2d draws children in the order they were added, so the backdrop sits at
     * the back and the icon draws over the highlight.
     */
    init {
        addBackdrop()
        addLabel(name)
        addHighlight()
        addIcon(name)
    }
    private fun addLabel(labelName: String) {
        label = CompactLabel(
            labelName,
            gameAssets.createLabelStyleWithColor(true, labelSize, activeColor)
        )
        addActor(label)
        label.touchable = Touchable.disabled
    }

    private fun addIcon(name: String) {
        icon = ScalableImage()
        val region = if (name == "Check") gameAssets.checkRegion else gameAssets.arrowRegion
        icon.setDrawable(TextureRegionDrawable(region))
        // Keeps the region's proportions at the fixed 18-unit width; for example a 20x40 region
        // gives an 18x36 icon.
        val aspect = region.regionHeight.toFloat() / region.regionWidth
        icon.setSize(iconSize, aspect * iconSize)
        icon.setOrigin(Align.center)
        addActor(icon)
        icon.touchable = Touchable.disabled
    }

    private fun addHighlight() {
        highlight = ScalableImage(gameAssets.circleRegion)
        highlight.setSize(layoutManager.getTableCardWidth(), layoutManager.getTableCardWidth())
        highlight.color = activeColor
        highlight.touchable = Touchable.disabled
        highlight.setOrigin(Align.center)
        addActor(highlight)
    }

    private fun addBackdrop() {
        backdrop = Image(gameAssets.oppCircleOutlineRegion)
        backdrop!!.setFillParent(true)
        addActor(backdrop)
    }

    private fun updateIconRotation() {
        // This runs every frame from act, so these rotations override whatever updateIcon set. A
        // caption such as "Call" followed by an amount matches no branch and keeps the 90 degrees
        // set in updateIcon.
        when (label.text.toString()) {
            "Bet", "Raise", "All in" -> icon.rotation = -180f
            "Fold", "Check" -> icon.rotation = 0f
        }
    }

    private fun updateColors() {
        label.color = color
        // When the tint equals inactiveColor, the icon takes the palette color and the highlight
        // becomes fully transparent. Any other tint gives a white icon and an opaque highlight.
        icon.color = if (color == inactiveColor) gameAssets.paletteY else Color.WHITE.cpy()
        highlight.color.a = if (color == inactiveColor) 0f else 1f
    }

    // Reports an active button that has turned translucent
    private fun checkColorInvalid() {
        if (active && !invalidColorLogged && color.a < 0.5f) {
            AppServices.getInstance().services.analytics().logEvent(
                "poker_invalid_color",
                hashMapOf("buttonType" to javaClass.simpleName)
            )
            invalidColorLogged = true
        }
    }

    private fun updateIcon(name: String) {
        setIconRegion(if (name == "Check") gameAssets.checkRegion else gameAssets.arrowRegion)
        icon.rotation = if (name == "Call") 90f else 0f
        // Appends to the text that setLabelText has just set. "Call" becomes "Call " plus the
        // compactly formatted call amount, while every other name leaves the text as it is.
        label.setPlainText(
            label.text.toString() + if (name == "Call") " " +
                    CompactLabel.formatCompact(gameState.getCallAmount().toLong()) else ""
        )
    }

    private fun layoutChildren() {
        var x = width / 2f - label.prefWidth / 2f
        // Centres the label horizontally and hangs it below the bottom edge. With a preferred
        // height of 14, y = -7 - 12 = -19.
        var y = -label.prefHeight / 2f - labelGap
        label.setPosition(x, y)
        x = width / 2f - icon.width / 2f
        y = height / 2f - icon.height / 2f
        icon.setPosition(x, y)
    }

    /**
     * Uses the same sizing as addIcon, so a swapped region keeps its own aspect ratio at the fixed
     * width.
     */
    fun setIconRegion(region: TextureAtlas.AtlasRegion) {
        icon.setDrawable(TextureRegionDrawable(region))
        val aspect = region.regionHeight.toFloat() / region.regionWidth
        icon.setSize(iconSize, aspect * iconSize)
        icon.setOrigin(Align.center)
    }

    fun setLabelText(labelName: String) {
        label.setPlainText(labelName)
        updateIcon(labelName)
    }

    open fun activate() {
        backdrop?.color = activeColor
        color = activeColor
        touchable = Touchable.enabled
        // Arms the translucency check in checkColorInvalid; deactivate disarms it.
        active = true
    }

    open fun deactivate() {
        backdrop?.color = inactiveColor
        color = inactiveColor
        touchable = Touchable.disabled
        active = false
    }

    override fun act(delta: Float) {
        super.act(delta)
        // Because layout is redone every frame, a size or caption change needs no explicit
        // relayout.
        layoutChildren()
        updateIconRotation()
        checkColorInvalid()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        updateColors()
        super.draw(batch, parentAlpha)
        // Leaves the batch at opaque white so this button's tint does not carry over to actors
        // drawn after it.
        batch.setColor(1f, 1f, 1f, 1f)
    }
}
