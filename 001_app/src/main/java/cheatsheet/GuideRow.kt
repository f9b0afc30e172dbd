/*
 * Builds a row with an icon, a title, a description and a hidden Start/Stop label; the row starts
 * gray and ignores touches. activate() turns the row white, shows the toggle label and enables
 * touches. setState() swaps the icon between play and pause art and the label between Start and
 * Stop. reset() returns the row to its gray, untouchable state. layout() reapplies every child's
 * size and position, pinning the toggle label to the row's current right edge.
 */
package cheatsheet

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.scene.support.ColorUtils
import widgets.ClipImage
import widgets.MegaLabel

/**
 * "Guide me to play" row with a Start/Stop toggle label.
 */
class GuideRow(
    rowW: Float
) : WidgetGroup() {


    private val guideLabel: MegaLabel
    private val descLabel: MegaLabel
    private val startButton: MegaLabel

    /**
     * guideIcon is built from this drawable, and setState() and reset() change the icon's art only
     * by assigning drawable.region.
     */
    private var drawable = TextureRegionDrawable(DefaultAtlas.atlas.findRegion("CheatSheet/play"))

    private val guideIcon = ClipImage(drawable).apply {
        setPosition(16f, 33f)
        setSize(this@GuideRow.drawable.region.regionWidth / 3f, this@GuideRow.drawable.region.regionHeight / 3f)
        color = ColorUtils.fromRgb888(0x666666, 1f)
    }

    init {
        guideLabel = MegaLabel("Guide me to play", HelpMenuStyles.titleGrayStyle).apply {
            setSize(78f, 17f)
            setPosition(40f, 32f)
        }

        descLabel = MegaLabel("Shows how to play this game on your turn", HelpMenuStyles.bodyStyle).apply {
            setSize(216f, 12f)
            setPosition(40f, 15f)
        }

        startButton = MegaLabel("Start", HelpMenuStyles.smallMediumStyle).apply {
            setSize(40f, 20f)
            // The label's bottom-right corner sits 16 units in from the row's right edge; with
            // width 300 and size 40×20 it spans x 244–284 and y 25–45. The row's width is still 0
            // at this point, so layout() recomputes the position once the row is sized.
            setPosition(this@GuideRow.width - 16f, 25f, Align.bottomRight)
            setAlignment(Align.right)
            style.fontColor = ColorUtils.fromRgb888(0x0066FF, 1f)
            isVisible = false
        }

        addChildren()
        // With touch disabled, neither the row nor any of its children receives hits until
        // activate() enables it.
        touchable = Touchable.disabled
    }

    private fun addChildren() {
        addActor(guideIcon)
        addActor(guideLabel)
        addActor(descLabel)
        addActor(startButton)
    }

    /** Reset to inactive gray state. */
    fun reset() {
        touchable = Touchable.disabled
        startButton.isVisible = false
        guideIcon.color = ColorUtils.fromRgb888(0x666666, 1f)
        // This restores the play art, since setState(false) may have left pause art on the
        // drawable. The Start/Stop text and its color are not reset here.
        drawable.region = DefaultAtlas.atlas.findRegion("CheatSheet/play")

        guideLabel.style = HelpMenuStyles.titleGrayStyle
        descLabel.style = HelpMenuStyles.bodyStyle
    }

    /** Activate the row — becomes tappable with a visible toggle label. */
    fun activate() {
        touchable = Touchable.enabled
        startButton.isVisible = true
        guideIcon.color = Color.WHITE
        guideLabel.style = HelpMenuStyles.titleWhiteStyle
        descLabel.style = HelpMenuStyles.smallBookStyle
    }

    /** Toggle between Start (blue) and Stop (red) state. */
    fun setState(isOn: Boolean) {
        // true gives the play icon with "Start", and false gives the pause icon with "Stop". The
        // icon's size is not changed here; it follows the new region on the next layout().
        if (isOn) {
            drawable.region = DefaultAtlas.atlas.findRegion("CheatSheet/play")
            startButton.setText("Start")
            startButton.style.fontColor = ColorUtils.fromRgb888(0x246BFD, 1f)
        } else {
            drawable.region = DefaultAtlas.atlas.findRegion("CheatSheet/pause")
            startButton.setText("Stop")
            startButton.style.fontColor = ColorUtils.fromRgb888(0xDF3F57, 1f)
        }
    }

    /**
     * Runs when the group is validated and sets every child's bounds again. The toggle label
     * therefore tracks the current width, and the icon takes a third of whichever region
     * setState() or reset() last assigned.
     */
    override fun layout() {
        guideIcon.setSize(drawable.region.regionWidth / 3f, drawable.region.regionHeight / 3f)
        guideIcon.setPosition(16f, 33f)
        guideLabel.setSize(78f, 17f)
        guideLabel.setPosition(40f, 32f)
        descLabel.setSize(216f, 12f)
        descLabel.setPosition(40f, 15f)
        startButton.setSize(40f, 20f)
        startButton.setPosition(width - 16f, 25f, Align.bottomRight)
        startButton.setAlignment(Align.right)

    }
}
