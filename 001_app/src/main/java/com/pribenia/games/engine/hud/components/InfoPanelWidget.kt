/*
 * Lays out an info panel with right-aligned text on the left and a fetched, masked icon on the
 * right, marked by a small circle badge. The base class supplies the icon, the three labels and
 * the 68 by 32 frame, and it calls layoutChildren on each layout pass. There every child gets a
 * fixed size and position from InfoPanelOffsets. The style class builds three white text styles,
 * in falling sizes, for the large, small and sub labels.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import app.images.ImageCache
import app.scene.support.createStyle
import app.scene.support.fromRgb888
import app.scene.support.setPosition
import app.scene.support.setSize
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.utils.assets.DefaultAsset
import fx.mask.MaskedTextureShader
import widgets.ClipImage

class InfoPanelWidget(
    style: InfoPanelStyle,
    imageFetcher: ImageCache,
    maskShader: MaskedTextureShader
) : InfoWidgetBase(style.infoStyle, imageFetcher, maskShader) {
    private val offsets = InfoPanelOffsets()
    /**
     * Added after the base children, so this 8-pixel badge at (36, 2) draws over the lower-left
     * corner of the icon.
     */
    private val icon2 = ClipImage(style.iconDrawable)

    init {
        largeLabel.setAlignment(Align.right)
        smallLabel.setAlignment(Align.right)
        subLabel.setAlignment(Align.right)
        addActor(icon2)
    }

    override fun layoutChildren() {
        fun place(actor: Actor, size: Vector2, pos: Vector2) {
            actor.setSize(size)
            actor.setPosition(pos)
        }
        place(icon, offsets.iconSize, offsets.iconPosition)
        place(icon2, offsets.icon2Size, offsets.icon2Position)
        place(largeLabel, offsets.largeLabelSize, offsets.largeLabelPosition)
        place(smallLabel, offsets.smallLabelSize, offsets.smallLabelPosition)
        place(subLabel, offsets.subLabelSize, offsets.subLabelPosition)
    }

    override fun invalidateHierarchy() = invalidate()

    class InfoPanelStyle(loader: AssetLoader) {
        val infoStyle: InfoWidgetBase.InfoWidgetStyle
        val iconDrawable: SpriteDrawable

        init {
            val font = com.pribenia.games.engine.asset.DefaultFont.GOTHAM_ROUNDED_MEDIUM
            infoStyle = InfoWidgetBase.InfoWidgetStyle(
                createStyle(
                    font.distanceFieldFont,
                    size = 16,
                    color = 0xFFFFFF.fromRgb888()
                ),
                createStyle(
                    font.distanceFieldFont,
                    size = 12,
                    color = 0xFFFFFF.fromRgb888()
                ),
                createStyle(
                    font.distanceFieldFont,
                    size = 10,
                    color = 0xFFFFFF.fromRgb888()
                )
            )
            iconDrawable = DefaultAsset.CIRCLE.tintedDrawable()
        }
    }

    /**
     * The labels span x 0 to 30, and right alignment ends their text there, leaving a 6-pixel gap
     * before the icon at x 36. The 32-pixel icon then ends at x 68, exactly the base frame width.
     * The small and sub label boxes lie inside the full-height large label box.
     */
    class InfoPanelOffsets {
        val icon2Position = Vector2(36f, 2f)
        val icon2Size = Vector2(8f, 8f)
        val iconPosition = Vector2(36f, 0f)
        val iconSize = Vector2(32f, 32f)
        val largeLabelPosition = Vector2(0f, 0f)
        val largeLabelSize = Vector2(30f, 32f)
        val smallLabelPosition = Vector2(0f, 14f)
        val smallLabelSize = Vector2(30f, 12f)
        val subLabelPosition = Vector2(0f, 2f)
        val subLabelSize = Vector2(30f, 10f)
    }
}
