/*
 * Draws a circular countdown: a progress arc between two grey rings, with a centre icon and a
 * label showing whole seconds left. `updateTime` feeds remaining and total time into the
 * `TimerArc`. Each `act` refreshes the label and colours, and starts a pulse-and-colour blink once
 * fewer than 5 s remain while timing. `restart` starts timing and re-arms the blink, `reset` stops
 * the animations, and `hide` hides the arc. The whole widget mirrors the arc's visibility.
 */
package com.pribenia.games.engine.hud.components

import app.asset.AssetLoader
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.PolygonBatch
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.hud.TimeDetails
import app.scene.support.blinkAction
import app.scene.support.createStyle
import app.scene.support.fromRgb888
import widgets.ClipImage
import widgets.MegaLabel

/**
 * Timer widget showing a progress ring and the remaining seconds.
 */
class TimerWidget : WidgetGroup {
    private val timerArc: TimerArc
    private val outerRing: ClipImage
    private val icon: ClipImage
    private val innerRing: ClipImage
    private val timeLabel: MegaLabel
    private var blinkAction: Action? = null
    private var blinking: Boolean = false
    private val style: TimerStyle

    constructor(style: TimerStyle, polygonBatch: PolygonBatch) : super() {
        this.style = style

        // The end-of-timer callback is empty, so reaching zero triggers nothing here beyond what
        // `PulseTimerActor` does itself.
        this.timerArc = TimerArc(polygonBatch, style, { /* no-op */ })
        timerArc.setSize(30f, 30f)
        timerArc.setPosition(0f, 0f, Align.center)

        // All children are centred on the group's origin rather than its bounds. With diameters
        // 38, 30 and 26, the outer ring shows a 4 px band outside the arc, and the inner ring
        // covers all of the arc except a 2 px band.
        this.outerRing = ClipImage(style.ringDrawable)
        outerRing.setSize(38f, 38f)
        outerRing.setPosition(0f, 0f, Align.center)
        outerRing.setOrigin(Align.center)

        this.icon = ClipImage(style.region)
        icon.setSize(22f, 22f)
        icon.setPosition(0f, 0f, Align.center)

        this.innerRing = ClipImage(style.ringDrawable)
        innerRing.setSize(26f, 26f)
        innerRing.setPosition(0f, 0f, Align.center)

        this.timeLabel = MegaLabel("", style.labelStyle).apply {
            setText(timerArc.timeLeft.toInt())
            setSize(22f, 22f)
            setPosition(0f, 0f, Align.center)
            setAlignment(Align.center)
        }
        layoutChildren()
    }

    /**
     * The order of `addActor` calls is the draw order, back to front. The inner ring must come
     * after the arc to mask its centre, and the icon and label go on top.
     */
    private fun layoutChildren() {
        addActor(outerRing)
        addActor(timerArc)
        addActor(innerRing)
        addActor(icon)
        addActor(timeLabel)
    }

    /**
     * Clears the pulses and restores scale but leaves `blinking` unchanged, so a new blink can
     * only start after `restart`.
     */
    fun reset() {
        innerRing.clearActions()
        outerRing.clearActions()
        outerRing.setScale(1f)
        timerArc.timing = false
    }

    /**
     * Hiding the arc also hides the whole widget on the next `act`, because visibility is copied
     * from the arc.
     */
    fun hide() {
        timerArc.active = false
        timerArc.timing = false
        timerArc.setVisible(false)
    }

    /**
     * Each pulse scales to 0.9 and back in 1/8 s each way. The default 20 repeats last 20 × 0.25 =
     * 5 s, which matches the 5 s warning threshold in `act`.
     */
    fun blink(blinkCount: Int = 20, colorTo: Color = style.highlightColor) {
        val smooth = Interpolation.linear
        val scaleBack = Actions.scaleTo(1f, 1f, 1f / 8f, smooth)
        val scaleDown = Actions.scaleTo(0.9f, 0.9f, 1f / 8f, smooth)
        val scalePulse = Actions.repeat(blinkCount, Actions.sequence(scaleDown, scaleBack))
        // `act` sets `blinking` to true right after calling this, so only the first frame under 5
        // s adds the action. Without this guard, a new one would stack every frame.
        if (!blinking) {
            blinkAction = blinkAction(
                fadeInTime = 1f / 8f,
                fadeOutTime = 1f / 8f,
                interpolationFadeIn = Interpolation.smooth2,
                interpolationFadeOut = Interpolation.smooth2,
                blinkCount = blinkCount,
                changeColor = true,
                colorFrom = colorTo,
                colorTo = Color.BLACK
            ).also {
                outerRing.addAction(Actions.parallel(scalePulse, it))
            }
        }
    }

    /**
     * Clearing `blinking` lets the next low-time phase trigger a fresh blink.
     */
    fun restart() {
        timerArc.start()
        timerArc.timing = true
        blinking = false
    }

    fun updateTime(timeDetails: TimeDetails) {
        timerArc.timeLeft = timeDetails.remainingTime
        timerArc.totalTime = timeDetails.totalTime
    }

    fun getRemainingTime(): Float {
        return timerArc.timeLeft
    }

    /**
     * The label truncates: 4.7 s shows as 4. Under 5 s while timing, the rings and icon take
     * `dimColor` and the text turns white. Otherwise they use `baseColor`, and the text uses
     * `baseColor2`.
     */
    override fun act(delta: Float) {
        timeLabel.setText(timerArc.timeLeft.toInt())
        outerRing.setColor(if (timerArc.timeLeft < 5.0f && timerArc.timing) style.dimColor else style.baseColor)
        timeLabel.style.fontColor = if (timerArc.timeLeft < 5.0f && timerArc.timing) style.textColor else style.baseColor2
        // These copies happen before `super.act`, which is where the blink action on the outer
        // ring runs. Only the outer ring therefore shows that action's colour changes.
        innerRing.setColor(outerRing.color)
        icon.setColor(outerRing.color)

        if (timerArc.timeLeft < 5.0f && timerArc.timing) {
            blink()
            blinking = true
        }
        super.act(delta)
        // Runs after children act, so an arc hidden by `setProgress(0)` or `hide` hides the whole
        // widget in the same frame.
        setVisible(timerArc.isVisible)
    }

    override fun invalidateHierarchy() {
        invalidate()
    }

    class TimerArc internal constructor(batch: PolygonBatch, style: TimerStyle, callback: () -> Unit) :
        PulseTimerActor(
            style = style,
            polygonBatch = batch,
            onTimerEnd = callback
        ) {

        /**
         * The arc starts at 90° and sweeps 360° times the fraction. For example, 0.25 draws from
         * 90° to 180°, and 0 hides the arc.
         */
        override fun setProgress(fract: Float) {
            setAngles(90f, 90f + 360f * fract)
            setVisible(fract > 0f)
        }
    }

    class TimerStyle(
        loader: AssetLoader,
    ) : PulseTimerActor.PulseTimerStyle(loader) {

        /**
         * A single grey-tinted circle drawable is shared by both rings, which differ only in size
         * and actor colour.
         */
        val ringDrawable: SpriteDrawable = DefaultAsset.CIRCLE.tintedDrawable(Color.GRAY)

        init {
            // Replaces the inherited region with a plain circle, which the widget uses as its
            // centre icon.
            region = DefaultAsset.CIRCLE.region()
        }

        /**
         * A 12 px black label style. Its font colour is still overwritten on every `act` by
         * `textColor` or `baseColor2`.
         */
        var labelStyle: MegaLabel.MegaLabelStyle = createStyle(
            DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
            12,
            fromRgb888(0, 1f)
        )
            private set
        val baseColor2: Color = fromRgb888(0, 1f)
        val highlightColor: Color = fromRgb888(0xDF4A60)
        val textColor: Color = fromRgb888(0xFFFFFF, 1f)

    }
}
