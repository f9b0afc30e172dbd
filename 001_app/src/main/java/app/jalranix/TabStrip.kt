/*
 * Draws a full-size background bar behind a tab group chosen by screen shape: a horizontal column
 * group when GameConfig.isRatioWide, and a vertical row group otherwise. Before each layout, the
 * group sizes every child from the strip's size and the child's turnTime, then lets its base class
 * place them. Callers add and remove tabs through typed methods that require Actor and TimedTurn,
 * so layout can read turnTime.
 */
package app.jalranix

import app.asset.AssetLoader
import app.config2.GameConfig
import app.scene.support.ColorUtils.toColor
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAsset
import zennolor.TimedTurn
import widgets.ClipImage

class TabStrip(style: TabStripStyle) : WidgetGroup() {
    private val backgroundBar: ClipImage
    private val tabGroup: WidgetGroup

    init {
        backgroundBar =
            ClipImage(style.background)
                .apply { setFillParent(true) }

        tabGroup =
            if (GameConfig.isRatioWide) {
                createColumnTabs()
            } else {
                createRowTabs()
            }.apply { setFillParent(true) }

        // The bar is added first so it draws beneath the tabs.
        addActor(backgroundBar)
        addActor(tabGroup)
    }

    private fun createRowTabs(): WidgetGroup = object : JalraNixRowGroup() {
        init {
            inOrder = false
            align = Align.top
        }

        override fun layout() {
            val parent = this@TabStrip
            children.forEach { child ->
                require(child is TimedTurn)
                // Children fill the strip width inside the 10-unit side padding, and height is
                // width times turnTime. Example: a strip 48 wide gives width 28, and a turnTime of
                // 0.5 then gives height 14.
                child.width = parent.width - padding.left - padding.right
                child.height = child.width * child.turnTime
            }

            super.layout()
        }
    }.apply {
        with(padding) {
            top = 8f
            spacing = 8f
            left = 10f
            right = 10f
        }
    }

    private fun createColumnTabs() =
        object : JalraNixColumnGroup() {
            override fun layout() {
                val parent = this@TabStrip
                children.forEach { child ->
                    require(child is TimedTurn)
                    // Height fills the strip inside the vertical padding, and width is height
                    // divided by turnTime. Example: with zero padding, a strip 44 high and a
                    // turnTime of 0.5 give width 88.
                    child.height = parent.height - padding.top - padding.bottom
                    child.width = child.height / child.turnTime
                }

                super.layout()
            }
        }

    /**
     * The type bounds guarantee at compile time what the layout's require checks at runtime.
     */
    fun <T> addTab(component: T) where T : Actor,
                                       T : TimedTurn {
        tabGroup.addActor(component)
    }

    fun clearTabs() {
        tabGroup.clearChildren()
    }

    fun <T> removeTab(component: T) where T : Actor,
                                          T : TimedTurn {
        // Detaches the actor from whichever parent currently holds it.
        component.remove()
    }

    class TabStripStyle(loader: AssetLoader) {
        var background: Drawable =
            DefaultAsset.SQUARE.tintedDrawable(0x121212.toColor())
            private set
    }
}
