/*
 * Builds an 18-pixel question-mark HUD icon from four stacked images, all switched by one public
 * flag. Callers show or hide highlight, and each act call copies that state to the other images
 * before the children act, so a change shows on the next frame. Children are added back to front:
 * the faint halo, the filled circle, the dark mark, then the plain symbol.
 */
package com.pribenia.games.engine.hud.components

import app.scene.support.fromRgb888
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.ClipImage

class HelpIconWidget : WidgetGroup() {
    private var iconSize = 18f
    private val symbolIcon = ClipImage(DefaultAtlas.atlas.findRegion("Hud/QuestionSymbol")).apply {
        setTransform(false)
        setSize(iconSize, iconSize)
        setAlign(Align.bottomLeft)
    }
    private val markIcon = ClipImage(DefaultAtlas.atlas.findRegion("Hud/QuestionMarkBlack")).apply {
        setTransform(false)
        setSize(iconSize, iconSize)
        setAlign(Align.bottomLeft)
    }
    /**
     * A 32-pixel circle at 15 percent white, centred on the icon's middle (9, 9), so it spills 7
     * pixels past every edge of the 18-pixel bounds.
     */
    val highlight = DefaultAsset.CIRCLE.tintedDrawable(Color.WHITE).let {
        ClipImage(it).apply {
            setColor(0xFFFFFF.fromRgb888(alpha = 0.15f))
            setTransform(false)
            setSize(32f, 32f)
            setPosition(iconSize / 2, iconSize / 2, Align.center)
            isVisible = false

        }
    }
    private val activeIcon = DefaultAsset.CIRCLE.tintedDrawable(Color.WHITE).let {
        ClipImage(it).apply {
            setTransform(false)
            setSize(iconSize, iconSize)
            isVisible = false
            setAlign(Align.bottomLeft)
        }
    }

    init {
        setSize(iconSize, iconSize)
        addActor(highlight)
        addActor(activeIcon)
        addActor(markIcon)
        addActor(symbolIcon)
    }

    override fun act(delta: Float) {
        // While highlighted, the filled circle and dark mark replace the plain symbol
        activeIcon.isVisible = highlight.isVisible
        symbolIcon.isVisible = !highlight.isVisible
        markIcon.isVisible = highlight.isVisible
        super.act(delta)
    }

    override fun invalidateHierarchy() = invalidate()
}
