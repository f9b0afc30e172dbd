/*
 * Draws a small status marker: a 9-unit circle with a red 5-unit circle centred inside it,
 * starting hidden. applyData takes a LayoutMetrics and stores its isCompact flag as the
 * sitting-out state. Each draw then colours the outer circle white when sitting out and black
 * otherwise, before drawing the children. Status updates and reset leave it unchanged.
 */
package com.pribenia.games.engine.social.components

import app.scene.support.fromRgb888

import app.scene.support.ColorUtils

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.common.LayoutMetrics
import app.common.PlayerUpdate
import widgets.ClipImage

/**
 * The optional sibling lookup given here seeds the provider, and setSiblingProvider can replace it
 * later.
 */
class StatusDot(private val style: DotStyle, getSiblingComponent: ((String) -> PlayerStatusComponent?)? = null) : WidgetGroup(),
    PlayerStatusComponent {
    class DotStyle {
        val normalColor: Color = ColorUtils.fromRgb888(0x000000, 1f)
        val sittingOutColor: Color = ColorUtils.fromRgb888(0xFFFFFF, 1f)
        val outerDrawable = TextureRegionDrawable(DefaultAsset.CIRCLE.region())
        val innerDrawable = TextureRegionDrawable(DefaultAsset.CIRCLE.region())
    }

    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = getSiblingComponent

    private var sittingOut: Boolean = false

    private val dotSize = 9f
    private val innerDotSize = 5f

    private val outerDot = ClipImage(style.outerDrawable)
    private val innerDot = ClipImage(style.innerDrawable)

    init {

        outerDot.apply { setSize(dotSize, dotSize) }
        // The offset (9 - 5) / 2 = 2 on both axes centres the inner circle inside the outer one.
        innerDot.apply { setSize(innerDotSize, innerDotSize) }
            .apply { color = Color.RED }
            .apply { setPosition((dotSize - innerDotSize) / 2, (dotSize - innerDotSize) / 2) }
        addActor(outerDot)
        addActor(innerDot)
        this.isVisible = false
    }

    /**
     * The colour is picked at draw time, so applyData needs no separate refresh.
     */
    override fun draw(batch: Batch, parentAlpha: Float) {
        if(sittingOut) outerDot.color = style.sittingOutColor
        else outerDot.color = style.normalColor
        super.draw(batch, parentAlpha)
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {}

    override fun applyData(data: PlayerUpdate) {
        // Other update types throw IllegalArgumentException.
        require(data is LayoutMetrics)
        sittingOut = data.isCompact
    }

    override fun reset() {}

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }
}
