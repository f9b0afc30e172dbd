package ui.controls

import app.assets.GameAssets
import com.badlogic.gdx.scenes.scene2d.InputEvent
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener
import com.pribenia.games.rummyRF.core.gameObjects.galdeRia.bottomBar.ContentType
import com.pribenia.games.rummyRF.core.utilities.font.FontSize
import widgets.MegaLabel

/**
 * The rules sheet's bottom bar: one tab per section. Tapping a tab makes it the active one and
 * calls [onTabSelected], which scrolls the sheet to that section.
 */
class CloseButton(private val onTabSelected: () -> Unit, assets: GameAssets) : HorizontalGroup() {
    private var activeTab: ContentType = ContentType.HowToWin

    init {
        space(24f)
        ContentType.values().forEach { type ->
            addActor(MegaLabel(type.getLabel(), assets.createFontStyle(FontSize.H6, bold = true)).apply {
                addListener(object : ClickListener() {
                    override fun clicked(event: InputEvent?, x: Float, y: Float) {
                        activeTab = type
                        onTabSelected()
                    }
                })
            })
        }
        pack()
    }

    fun getActiveTab(): ContentType = activeTab
}
