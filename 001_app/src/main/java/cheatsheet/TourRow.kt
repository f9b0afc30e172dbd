/*
 * Builds a row with an icon, a title, a description and a hidden Start/Stop label; the row stays
 * gray and untouchable until activate() is called. setState() swaps between play and pause art and
 * between the Start and Stop text and colors. reset() returns the row to gray without restoring
 * that text. Child bounds are reapplied in sizeChanged(), so the toggle label, which gets no
 * bounds at construction, is placed only once the row's size changes.
 */
package cheatsheet

import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.scene.support.ColorUtils
import widgets.ClipImage
import widgets.MegaLabel

/**
 * "Take a tour" row with a Start/Stop toggle label.
 */
class TourRow : WidgetGroup() {

    private val tourButtonLabel: MegaLabel
    private val tourLabel: MegaLabel
    private val descLabel: MegaLabel
    /**
     * tourIcon is built from this drawable, and setState() and reset() change the icon's art only
     * by assigning drawable.region.
     */
    private var drawable = TextureRegionDrawable(DefaultAtlas.atlas.findRegion("CheatSheet/play"))

    private val tourIcon = ClipImage(drawable).apply {
        setPosition(16f, 33f)
        setSize(this@TourRow.drawable.region.regionWidth / 3f, this@TourRow.drawable.region.regionHeight / 3f)
        color = ColorUtils.fromRgb888(0x666666, 1f)
    }

    init {
        tourLabel = MegaLabel("Take a tour", HelpMenuStyles.titleGrayStyle).apply {
            setSize(78f, 17f)
            setPosition(40f, 32f)
        }

        descLabel = MegaLabel("Helps you understand the interface better", HelpMenuStyles.bodyStyle).apply {
            setSize(216f, 12f)
            setPosition(40f, 15f)
        }

        // No size or position is set here; sizeChanged() places this label, and it stays invisible
        // until activate().
        tourButtonLabel = MegaLabel("Start", HelpMenuStyles.captionStyle).apply {
            style.fontColor = ColorUtils.fromRgb888(0x0066FF, 1f)
            isVisible = false
        }

        addChildren()
        // With touch disabled, the row and all its children ignore hits until activate() enables
        // them.
        touchable = Touchable.disabled
    }


    private fun addChildren() {
        addActor(tourIcon)
        addActor(tourLabel)
        addActor(descLabel)
        addActor(tourButtonLabel)
    }

    /** Reset to inactive gray state. */
    fun reset() {
        touchable = Touchable.disabled
        tourButtonLabel.isVisible = false
        // This brings back the play art in case setState(false) left pause art; the label's
        // Start/Stop text and color are not reset.
        drawable.region = DefaultAtlas.atlas.findRegion("CheatSheet/play")
        tourIcon.color = ColorUtils.fromRgb888(0x666666, 1f)
        tourLabel.style = HelpMenuStyles.titleGrayStyle
        descLabel.style = HelpMenuStyles.bodyStyle
    }

    /** Activate — row becomes interactive with a visible toggle label. */
    fun activate() {
        touchable = Touchable.enabled
        tourButtonLabel.isVisible = true
        tourIcon.color = ColorUtils.fromRgb888(0xFFFFFF, 1f)
        tourLabel.style = HelpMenuStyles.titleWhiteStyle
        descLabel.style = HelpMenuStyles.smallBookStyle
    }

    /** Toggle between Start (blue) and Stop (red) state. */
    fun setState(isOn: Boolean) {
        // true gives the play icon with "Start", and false gives the pause icon with "Stop". The
        // icon's size updates only on the next sizeChanged().
        if (isOn) {
            drawable.region = DefaultAtlas.atlas.findRegion("CheatSheet/play")
            tourButtonLabel.setText("Start")
            tourButtonLabel.style.fontColor = ColorUtils.fromRgb888(0x246BFD, 1f)
        } else {
            drawable.region = DefaultAtlas.atlas.findRegion("CheatSheet/pause")
            tourButtonLabel.setText("Stop")
            tourButtonLabel.style.fontColor = ColorUtils.fromRgb888(0xDF3F57, 1f)
        }
    }

    /**
     * libGDX calls this when the actor's size changes. With width 320, the 40×20 toggle label is
     * anchored bottom-right at (304, 25), spanning x 264–304. The icon is resized to a third of
     * its current region.
     */
    override fun sizeChanged() {
        tourIcon.setSize(drawable.region.regionWidth / 3f, drawable.region.regionHeight / 3f)
        tourIcon.setPosition(16f, 33f)
        tourLabel.setSize(78f, 17f)
        tourLabel.setPosition(40f, 32f)
        descLabel.setSize(216f, 12f)
        descLabel.setPosition(40f, 15f)
        tourButtonLabel.setSize(40f, 20f)
        tourButtonLabel.setPosition(width - 16f, 25f, Align.bottomRight)
        tourButtonLabel.setAlignment(Align.right)
    }
}
