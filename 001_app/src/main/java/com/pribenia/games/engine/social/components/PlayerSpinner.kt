/*
 * Draws an eight-dot circular loading spinner that is shown and animated only while the player's
 * status is SIT_OUT. Each resize rebuilds the dots around the new centre. On each step, act paints
 * all dots grey, then colours three consecutive dots with the trail colours and moves the trail
 * one dot on. Other statuses hide it and stop the animation, but keep the current frame.
 */
package com.pribenia.games.engine.social.components

import app.scene.support.fromRgb888

import app.scene.support.ColorUtils

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.common.PlayerUpdate
import widgets.ClipImage

class PlayerSpinner(private val style: SpinnerStyle) : WidgetGroup(), PlayerStatusComponent {
    class SpinnerStyle {
        val region: TextureRegion = DefaultAtlas.atlas.findRegion("BelveNia/loaderIcon")
        val baseColor: Color = ColorUtils.fromRgb888(0xC4C4C4, 1f)
        val trailColors: ArrayList<Color> = arrayListOf(
            ColorUtils.fromRgb888(0xE7E7E7, 1f),
            ColorUtils.fromRgb888(0xF0F0F0, 1f),
            ColorUtils.fromRgb888(0xFFFFFF, 1f)
        )
    }

    private var sittingOut = false
    private var stepTimer = 0f
    private var frameIndex = 0
    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null

    private val dotCount = 8
    private val dots = ArrayList<ClipImage>()
    private val dotWidth = 1.85f
    private val dotHeight = 6.48f
    private val radius = 6.02f
    /**
     * Replaced in sizeChanged, which also builds the dots, so there are no dots until a size is
     * set.
     */
    private var center = Vector2(width / 2f, height / 2f)
    private val stepInterval = 0.10f
    /**
     * -45 degrees per dot, so successive dots go clockwise.
     */
    private val angleStep = -360f / dotCount

    init {
        isVisible = false
    }

    private fun createDots() {
        // Drop the dots of an earlier size before building new ones
        dots.forEach { it.remove() }
        dots.clear()
        for (i in 0 until dotCount) {
            val angle = angleStep * i
            val dot = ClipImage(style.region).apply {
                setSize(dotWidth, dotHeight)
                setOrigin(Align.bottom)
                rotation = angle
                // Angle 0 puts the first dot straight above the centre (cos 90 = 0, sin 90 = 1),
                // and the bottom origin makes each rotated dot point outward.
                setPosition(
                    center.x + radius * MathUtils.cosDeg(90 + angle),
                    center.y + radius * MathUtils.sinDeg(90 + angle),
                    Align.center
                )
                color = style.baseColor
            }
            dots.add(dot)
            addActor(dot)
        }
    }

    private fun resetDotColors() {
        dots.forEach { it.color = style.baseColor }
    }

    private fun applyTrailColors(startIndex: Int) {
        // The trail wraps around the ring; for example, startIndex 7 colours dots 7, 0 and 1.
        val base = startIndex % dotCount
        for (i in 0 until 3) {
            dots[(base + i) % dotCount].color = style.trailColors[i]
        }
    }

    override fun act(delta: Float) {
        super.act(delta)
        if (sittingOut) {
            // frameIndex runs from 0 to 8, and 8 maps to dot 0. The next act call resets it to 1,
            // so the trail keeps cycling through all eight positions.
            if (frameIndex <= dotCount) {
                if (stepTimer >= stepInterval) {
                    resetDotColors()
                    applyTrailColors(frameIndex++)
                    // Resetting to minus the interval rather than zero makes later steps about two
                    // intervals (0.2 s of delta) apart.
                    stepTimer = -stepInterval
                } else stepTimer += delta
            } else frameIndex = 1 // rewind
        }
    }

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    override fun sizeChanged() {
        super.sizeChanged()
        center = Vector2(width / 2, height / 2)
        createDots()
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        if (status == PlayerStatus.SIT_OUT) {
            isVisible = true
            sittingOut = true
        } else {
            isVisible = false
            sittingOut = false
        }
    }

    override fun applyData(data: PlayerUpdate) {}
    override fun reset() {}
}
