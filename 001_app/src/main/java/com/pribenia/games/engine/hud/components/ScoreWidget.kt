/*
 * Builds a HUD score entry on InfoWidgetBase and adds a HudScoreView fed from a caller-supplied
 * function. Each act call first lets the children act, then reads the current score and passes it
 * to the view, so the supplier runs on every act call. Layout puts the fetched icon at the left
 * and places the labels and the score view in the region that starts at x 40.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import app.hud.HudColors
import app.images.ImageCache
import app.scene.support.createStyle
import app.scene.support.setPosition
import app.scene.support.setSize
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.engine.asset.DefaultFont
import fx.mask.MaskedTextureShader

class ScoreWidget(
    style: ScoreWidgetStyle,
    imageFetcher: ImageCache,
    maskShader: MaskedTextureShader,
    getScore: () -> Int
) : InfoWidgetBase(
    style.infoStyle,
    imageFetcher,
    maskShader
) {
    private val scoreSupplier: () -> Int = getScore
    private val offsets = ScoreLayoutOffsets()
    /**
     * Added after the base children, so it draws above the labels that share its area.
     */
    private val scoreView = HudScoreView(style.scoreViewStyle)

    init {
        addActor(scoreView)
    }

    override fun layoutChildren() {
        fun place(actor: Actor, size: Vector2, pos: Vector2) {
            actor.setSize(size)
            actor.setPosition(pos)
        }
        place(icon, offsets.iconSize, offsets.iconPosition)
        // The icon fills x 0 to 32 and the text starts at x 40, leaving an 8-pixel gap. The
        // 90-pixel score view at (40, 0) covers the large label's 50 by 32 box and reaches 40
        // pixels past it.
        place(largeLabel, offsets.largeLabelSize, offsets.largeLabelPosition)
        // The small label sits at (40, 14) sized 50x12, and the sub label at (40, 2) sized 50x10.
        place(smallLabel, offsets.smallLabelSize, offsets.smallLabelPosition)
        place(subLabel, offsets.subLabelSize, offsets.subLabelPosition)
        place(scoreView, offsets.scoreViewSize, offsets.scoreViewPosition)
    }

    override fun act(delta: Float) {
        super.act(delta)
        scoreView.setScore(scoreSupplier())
    }

    override fun invalidateHierarchy() = invalidate()

    /**
     * The large and small text use the highlight color and the sub label uses the disabled color,
     * all in Gotham Rounded Medium.
     */
    class ScoreWidgetStyle(loader: AssetLoader) {
        val infoStyle: InfoWidgetBase.InfoWidgetStyle
        val scoreViewStyle: HudScoreView.HudScoreStyle

        init {
            val font = DefaultFont.GOTHAM_ROUNDED_MEDIUM
            infoStyle = InfoWidgetBase.InfoWidgetStyle(
                createStyle(
                    font.distanceFieldFont,
                    size = 14,
                    color = HudColors.highlightColor
                ),
                createStyle(
                    font.distanceFieldFont,
                    size = 12,
                    color = HudColors.highlightColor
                ),
                createStyle(
                    font.distanceFieldFont,
                    size = 10,
                    color = HudColors.disabledColor
                )
            )
            scoreViewStyle = HudScoreView.HudScoreStyle(loader)
        }
    }

    class ScoreLayoutOffsets {
        val scoreViewSize = Vector2(90f, 32f)
        val scoreViewPosition = Vector2(40f, 0f)
        val iconPosition = Vector2(0f, 0f)
        val iconSize = Vector2(32f, 32f)
        val largeLabelPosition = Vector2(40f, 0f)
        val largeLabelSize = Vector2(50f, 32f)
        val smallLabelPosition = Vector2(40f, 14f)
        val smallLabelSize = Vector2(50f, 12f)
        val subLabelPosition = Vector2(40f, 2f)
        val subLabelSize = Vector2(50f, 10f)
    }
}
