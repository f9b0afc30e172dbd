/*
 * Draws a small audio-level indicator as three vertical bars centred in the actor, each bar's
 * height following the most recent level passed to onLevelChanged. The level range is shared by
 * every LevelMeter through the companion setters. On each draw the stored level is mapped to a
 * 0..1 fraction of that range and turned into bar heights.
 */
package app.call.overlay

import analytics.EventLogger
import app.asset.AssetLoader
import app.scene.support.BatchColorUtils
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Actor
import com.pribenia.games.engine.utils.assets.DefaultAsset
import ui.common.DelegatingLevelListener
import ui.common.LevelListener

class LevelMeter(
    private val style: LevelMeterStyle,
    private val analytics: EventLogger,
) : Actor(), LevelListener {

    class LevelMeterStyle(loader: AssetLoader) {
        val background = DefaultAsset.ROUNDED_RECT_16PX.tintedDrawable()
    }

    private val smoother = DelegatingLevelListener()
    /**
     * Before the first update, -1 is clamped to minLevel in drawBar, so every bar is drawn at its
     * minimum height, barSize.
     */
    private var level = -1f
    /**
     * Each weight scales maxBarHeight for one bar: with the defaults the middle bar can reach 10
     * and the outer bars 5.
     */
    private val barWeights = floatArrayOf(.5f, 1f, .5f)
    private var barWidth = 2f
    /**
     * lazy reads barWidth only on first access, so later changes to barWidth do not reach barSize
     * or barSpacing.
     */
    private val barWidthLazy = lazy { barWidth }
    private var maxBarHeight = 10f
    private val barSpacingLazy = lazy {
        barWidth
    }

    private val barSize
        get() = barWidthLazy.value
    private val barSpacing
        get() = barSpacingLazy.value
    private val interpolation = Interpolation.linear

    private fun drawBar(batch: Batch, barIdx: Int) {
        val width = barWidth
        // With the default range 0..1 and a level of 0.5, the middle bar is 2 + (10 - 2) * 0.5 = 6
        // tall and an outer bar is 2 + (5 - 2) * 0.5 = 3.5.
        val relativeLevel = (level.coerceIn(minLevel, maxLevel) - minLevel) / (maxLevel - minLevel)
        val height =
            interpolation.apply(barSize, maxBarHeight * barWeights[barIdx], relativeLevel)
        // bars are laid out around the horizontal centre of the actor
        val offsetX =
            this.width / 2 + (barIdx - barWeights.size / 2) * (barSpacing + barWidth)
        val offsetY = this.height / 2

        // With the defaults, offsetX is width / 2 plus -4, 0 or 4 for bars 0 to 2 (size / 2 is 1
        // by integer division, and spacing + width is 4). Subtracting width / 2 centres each bar
        // on that point, and rectY centres it vertically.
        val rectX = x - width / 2 + offsetX
        val rectY = offsetY + (y - height / 2)

        style.background.draw(batch, rectX, rectY, width, height)
    }

    override fun draw(batch: Batch?, parentAlpha: Float) {
        if (parentAlpha == 0f) return
        if (batch == null) return
        BatchColorUtils.drawPreservingColor(batch) {
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha)
            barWeights.indices.forEach { i -> drawBar(batch, i) }
        }
    }

    override fun onLevelChanged(level: Float) {
        // The value is clamped on entry, and drawBar clamps it again against the range in force at
        // draw time.
        this.level = level.coerceIn(minLevel, maxLevel)
    }

    companion object {
        /**
         * These limits are shared by all instances. maxLevel must exceed minLevel, because their
         * difference is the divisor in drawBar.
         */
        private var minLevel = 0f
        private var maxLevel = 1f

        fun setMaxLevel(level: Float) {
            maxLevel = level
        }

        fun setMinLevel(level: Float) {
            minLevel = level
        }
    }
}
