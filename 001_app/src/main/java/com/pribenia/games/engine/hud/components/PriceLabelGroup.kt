/*
 * Shows two stacked price labels, a smaller grey one above a larger one, anchored to the right
 * side of the group. Each layout pass sizes both labels to the wider preferred width and places
 * them. It then writes that width into the shared range pair and invalidates the parent.
 * MoneyLabel strips money markup from incoming text and reports its own preferred size.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import app.config2.GameConfig
import app.scene.support.MutablePair
import app.scene.support.createStyle
import app.scene.support.fromRgb888
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import widgets.MegaLabel
import kotlin.math.max

class PriceLabelGroup(style: PriceLabelStyle) : WidgetGroup(), RangeProvider {
    private var sizePair = MutablePair(72f, 32f)
    private val spacing = PriceLabelSpacing()
    private val topLabel: MoneyLabel
    private val bottomLabel: MoneyLabel

    init {
        topLabel = MoneyLabel("", style.topStyle)
        bottomLabel = MoneyLabel("", style.bottomStyle)
        addActor(topLabel)
        addActor(bottomLabel)
        setTransform(false)
        topLabel.setAlignment(Align.center)
        bottomLabel.setAlignment(Align.center)
    }

    override fun getRange(): MutablePair<Float, Float> = sizePair

    override fun layout() {
        // Both labels get the wider width so their centred text shares one column. For example,
        // preferred widths 30 and 40 in a group 72 wide make both labels 40 wide, spanning x 25.5
        // to 65.5.
        val max = max(topLabel.prefWidth, bottomLabel.prefWidth)
        topLabel.setSize(max, topLabel.prefHeight)
        // bottomRight anchoring puts the right edge at width - 6.5.
        topLabel.setPosition(
            width + spacing.rightEdgeOffsetX, spacing.topLabelY, Align.bottomRight
        )
        bottomLabel.setSize(max, bottomLabel.prefHeight)
        bottomLabel.setPosition(
            width + spacing.rightEdgeOffsetX, spacing.bottomLabelY, Align.bottomRight
        )
        // invalidateHierarchy is overridden to stay local, so this explicit parent invalidate is
        // what makes the parent lay out again with the new range width.
        getRange().first = max
        (parent as? WidgetGroup)?.invalidate()
    }

    override fun invalidateHierarchy() = invalidate()

    class PriceLabelStyle(loader: AssetLoader) {
        val topStyle: MegaLabel.MegaLabelStyle
        val bottomStyle: MegaLabel.MegaLabelStyle

        init {
            val font = com.pribenia.games.engine.asset.DefaultFont.GOTHAM_ROUNDED_MEDIUM
            topStyle = createStyle(
                font.distanceFieldFont,
                size = 10,
                color = 0xCCCCCC.fromRgb888()
            )
            bottomStyle = createStyle(font.distanceFieldFont, size = 12)
        }
    }

    class PriceLabelSpacing {
        val topLabelY = 20f
        val bottomLabelY = 6f
        val rightEdgeOffsetX = -6.5f
    }

    private class MoneyLabel(text: CharSequence?, style: MegaLabel.MegaLabelStyle) : MegaLabel(text, style) {

        /**
         * Only an exact leading <money> and an exact trailing </money> are removed, so
         * <money>12</money> becomes 12 and text without the tags passes through unchanged.
         */
        fun CharSequence.stripMoneyTags() = removePrefix("<money>").removeSuffix("</money>")

        override fun getPrefHeight(): Float {
            return glyphLayout.height / GameConfig.decimalDigits
        }

        /**
         * Preferred size is the measured glyph layout divided by GameConfig.decimalDigits; a glyph
         * width of 40 with a divisor of 2 reports 20, and layout sizes both labels from these
         * values.
         */
        override fun getPrefWidth(): Float {
            return glyphLayout.width / GameConfig.decimalDigits
        }

        // The label shows the bare amount without the surrounding money markup
        override fun setText(newText: CharSequence) {
            super.setText(newText.stripMoneyTags())
        }
    }
}
