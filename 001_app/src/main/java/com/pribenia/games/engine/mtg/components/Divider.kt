/*
 * Draws a thin separator beside bar tabs, whose look follows the two neighbouring tab states.
 * Assigning leftTabState or rightTabState calls updateState, which picks a DividerState and then
 * calls updateDrawable to choose the drawable and indicator length. sizeChanged reruns
 * updateDrawable so the length tracks the actor's size. draw only paints the chosen drawable: a
 * vertical bar 1 unit wide in wide layouts, otherwise a horizontal bar 2 units tall, centred along
 * the actor.
 */
package com.pribenia.games.engine.mtg.components

import app.config2.GameConfig
import app.scene.support.ColorUtils
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.pribenia.games.engine.mtg.models.JalraNixBarTab
import com.pribenia.games.engine.utils.assets.DefaultAsset
import kotlin.properties.Delegates
import zennolor.TimedTurn

class Divider(
    private val style: DividerStyle
) : Actor(), TimedTurn {

    private var state: DividerState = DividerState.INVISIBLE
    private var indicatorSize = 0f
    override val turnTime = if (GameConfig.isRatioWide) Float.POSITIVE_INFINITY else 0f


    /**
     * The observer runs updateState only on a real change, so assigning the same state again does
     * no work.
     */
    var leftTabState: JalraNixBarTab.TabState? by Delegates
        .observable<JalraNixBarTab.TabState?>(null) { _, old, new ->
            if (old != new) updateState()
        }

    var rightTabState: JalraNixBarTab.TabState? by Delegates
        .observable<JalraNixBarTab.TabState?>(null) { _, old, new ->
            if (old != new) updateState()
        }

    private var currentDrawable: Drawable? = null

    /**
     * Updates the current drawable.
     */
    private fun updateDrawable() {
        val length = if (GameConfig.isRatioWide) height else width
        currentDrawable = when (state) {
            DividerState.INVISIBLE -> null
            DividerState.PARTIAL -> {
                // Partial covers 28/44 of the length, so a 44-unit width gives 28 units.
                indicatorSize = length * 28.0f / 44.0f
                style.partialDrawable
            }

            DividerState.COMPLETE -> { // Both tabs have the same state
                indicatorSize = length
                style.completeDrawable
            }
        }
    }

    /**
     * Updates the divider state.
     */
    private fun updateState() {
        // Differing states hide the divider, a shared INACTIVE_SELF_TURN gives COMPLETE, and any
        // other match gives PARTIAL, including ACTIVE with ACTIVE and both null.
        state = when {
            leftTabState != rightTabState -> DividerState.INVISIBLE
            // Both tabs have the same state
            leftTabState == JalraNixBarTab.TabState.INACTIVE_SELF_TURN -> DividerState.COMPLETE
            else -> DividerState.PARTIAL
        }
        updateDrawable()
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        when {
            // Centres the indicator: with height 44 and indicatorSize 28, it starts 8 above y, and
            // the -0.5 shift centres the line on x.
            GameConfig.isRatioWide -> currentDrawable?.draw(
                batch, x - 0.5f, y + height / 2 - indicatorSize / 2, 1.0f, indicatorSize
            )
            else ->
                currentDrawable?.draw(
                    batch, x + width / 2 - indicatorSize / 2, y - 0.5f, indicatorSize, 2.0f
                )
        }
    }

    override fun sizeChanged() {
        super.sizeChanged()
        updateDrawable()
    }

    private enum class DividerState {
        INVISIBLE,
        PARTIAL,
        COMPLETE
    }

    class DividerStyle {
        val partialDrawable = DefaultAsset.SQUARE.tintedDrawable(ColorUtils.fromRgb888(0x333333))
        val completeDrawable = DefaultAsset.SQUARE.tintedDrawable(ColorUtils.fromRgb888(0x999999))
    }
}
