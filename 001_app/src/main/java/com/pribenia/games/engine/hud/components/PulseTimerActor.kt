/*
 * The base for a HUD countdown drawn as an arc polygon. After start, it first pulses its alpha for
 * cycleLimit cycles, then counts timeLeft down and passes the remaining fraction to setProgress,
 * which subclasses implement. onTimerEnd runs when the count reaches zero. Callers set totalTime
 * and timeLeft before start; while timeLeft is zero or timing is off, act only updates the alpha.
 * reset stops the timer but keeps the pulse count, and resetPulse rewinds the pulse.
 */
package com.pribenia.games.engine.hud.components

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.MathUtils
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.asset.AssetLoader
import app.scene.support.ArcPolygonWidget
import app.scene.support.BatchColorUtils
import app.scene.support.ColorUtils
import kotlin.math.abs

abstract class PulseTimerActor(
    private val style: PulseTimerStyle,
    polygonBatch: PolygonBatch,
    private val onTimerEnd: (() -> Unit)?
) :
    ArcPolygonWidget(style.region, polygonBatch) {
    var totalTime = 0f
    var active: Boolean
    var timing: Boolean
    var timeLeft: Float

    /**
     * each cycle start with full alpha, dip to zero and return to 1
     */
    private var cycles: Int
    private var cycleLimit: Int
    private var pulseAlpha: Float
    private var phaseDeg: Float
    private val pulseSpeed: Float

    init {
        active = false
        timeLeft = 0f
        cycles = 0
        cycleLimit = 1
        pulseAlpha = 0f
        phaseDeg = 0f
        pulseSpeed = 200f
        timing = false

        isVisible = false
    }

    private fun computePulseAlpha(): Float {
        // The alpha follows |2·cos(phase)|: 2 at 0°, about 1.41 at 45° and 0 at 90°. One cycle
        // covers 0 to 90 degrees.
        pulseAlpha = abs(2 * MathUtils.cosDeg(phaseDeg))
        val alpha = pulseAlpha
        // The alpha comes from the phase before this wrap, so the frame that ends a cycle still
        // uses the old phase.
        if (phaseDeg >= 90) {
            cycles++
            phaseDeg = 0f
        }
        return alpha
    }

    fun resetPulse() {
        cycles = 0
        phaseDeg = 0f
    }

    fun updateAlpha() {
        if (active && cycles < cycleLimit) {
            color.a = computePulseAlpha()
        }
    }

    fun start() {
        active = true
        timing = true
        isVisible = true
    }

    override fun act(delta: Float) {
        super.act(delta)
        updateAlpha()
        // Once timeLeft is clamped to 0 below, every later call returns here, so onTimerEnd fires
        // only once per countdown.
        if (timeLeft == 0f || !timing) return
        setProgress(1f)
        // At 200 degrees per second, one 90-degree cycle takes about 0.45 seconds.
        phaseDeg += pulseSpeed * delta
        // The countdown only begins once every pulse cycle has finished.
        if (cycles == cycleLimit) {
            timeLeft -= delta
            if (timeLeft <= 0f) {
                timeLeft = 0f
                onTimerEnd?.invoke()
            }
            // For example, a totalTime of 10 with 2.5 left gives a progress of 0.25.
            setProgress(timeLeft / totalTime)
        }
    }

    override fun draw(batch: Batch, parentAlpha: Float) {
        if (!active) return
        // The color is reset to baseColor on every frame, which discards the alpha that
        // updateAlpha wrote.
        setColor(style.baseColor)
        BatchColorUtils.drawPreservingColor(batch) {
            // While pulsing, the latest pulse alpha replaces the base alpha; after the last cycle,
            // the base alpha stays.
            if (cycles < cycleLimit) color.a = pulseAlpha
            // faded with its parents (the HUD's bar steps aside under an open sheet)
            batch.setColor(color.r, color.g, color.b, color.a * parentAlpha)
            super.draw(batch, parentAlpha)
        }
    }

    open fun reset() {
        timeLeft = 0f
        active = false
        timing = false
    }

    /**
     * Receives 1 while pulsing, then timeLeft / totalTime as the countdown runs.
     */
    protected abstract fun setProgress(fract: Float)
    open class PulseTimerStyle(loader: AssetLoader) {
        var region: TextureRegion
        val baseColor: Color
        val dimColor: Color

        init {
            region =
                DefaultAsset.ROUNDED_RECT_10PX_OUTLINE_2PX.region()
            baseColor = ColorUtils.fromRgb888(0xFFFFFF)
            dimColor = ColorUtils.fromRgb888(0xDF4A60)
        }
    }
}
