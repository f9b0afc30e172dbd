/*
 * Builds a fixed-layout row from an atlas icon and a white title label placed beside it.
 * refreshLabels() later switches both to gray, and nothing in this class switches them back.
 */
package cheatsheet

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.scene.support.ColorUtils
import widgets.ClipImage
import widgets.MegaLabel

/**
 * "Game Rules" row with a menu icon and a "Game Rules" label.
 */
class GameRulesButton() : WidgetGroup() {

    private val titleLabel: MegaLabel

    private var rulesIconRegion = DefaultAtlas.atlas.findRegion("CheatSheet/hamburger")
    private val rulesIcon = ClipImage(rulesIconRegion).apply {
        setPosition(16f, 23f)
        // The icon is drawn at a third of its region's pixel size. For example, a 48×48 region
        // becomes 16×16, so at x=16 it ends at 32, short of the label at x=40.
        setSize(rulesIconRegion.regionWidth / 3f, rulesIconRegion.regionHeight / 3f)
    }



    init {
        titleLabel = MegaLabel("Game Rules", HelpMenuStyles.titleWhiteStyle).apply {
            setSize(78f, 17f)
            setPosition(40f, 23f)
        }
        addChildren()
    }

    private fun addChildren() {
        addActor(rulesIcon)
        addActor(titleLabel)
    }

    /** Switch icon and label to the gray state. */
    fun refreshLabels() {
        // Only the icon tint and the label style change here; all bounds stay as they were set at
        // construction.
        rulesIcon.color = ColorUtils.fromRgb888(0x666666, 1f)
        titleLabel.style = HelpMenuStyles.titleGrayStyle
    }
}
