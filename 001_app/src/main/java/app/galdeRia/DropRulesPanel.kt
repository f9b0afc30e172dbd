/*
 * Builds a rules section from a bold heading and three numbered rule lines, stacks them downward
 * at a 24 left margin and sizes the panel to fit. All layout runs once in init.
 */
package app.galdeRia

import app.di.DiContainer
import com.badlogic.gdx.utils.Align
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import ui.galderia.ContentGroup
import widgets.MegaLabel

/** The rules sheet's section on dropping out of a round, laid out like the other sections. */
class DropRulesPanel(
    di: DiContainer,
    type: ContentType
) : ContentGroup(di, type) {

    private val titleLabel = MegaLabel(type.getLabel(), getBottomBar().createFontStyle(FontSize.H3, bold = true))
    private val firstDropLabel = MegaLabel("1. You may drop out of the round on your turn", getBottomBar().createFontStyle(FontSize.H5))
    private val pointsLabel = MegaLabel("2. Dropping counts the drop points shown at the table against you", getBottomBar().createFontStyle(FontSize.H5))
    private val maxLabel = MegaLabel("3. A hand never counts more than 80 points", getBottomBar().createFontStyle(FontSize.H5))

    init {
        addLabels(titleLabel, firstDropLabel, pointsLabel, maxLabel)
        getLabels().forEach { it.setAlignment(Align.left) }
        var top = 0f
        // Each label moves down by its preferred height plus 12 before placement, so y values go
        // negative: heights 30 then 20 give -42 then -74.
        getLabels().forEach {
            top -= it.prefHeight + 12f
            it.setPosition(24f, top)
        }
        // Keeps the current width; the height is the last y negated plus 24, so 74 + 24 = 98 in
        // that example.
        setSize(width, -top + 24f)
    }
}
