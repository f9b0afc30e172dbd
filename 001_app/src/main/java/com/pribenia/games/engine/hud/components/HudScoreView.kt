/*
 * A header widget that groups a two-digit odometer showing the score, a bouncing points icon, a
 * text label and a delight animation. Every score write goes through trySetScore, which changes
 * the odometer only while state is Idle, so writes made during an animation are refused.
 * snapToPending ends an animation. It takes back untracked floater points, returns to Idle and
 * applies a lower pending score if one is waiting. The first layout positions the children and
 * shows initialScore. resetAction combines snapping with clearing the label and replaying the
 * delight animation once.
 */
package com.pribenia.games.engine.hud.components

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.Animation
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Array
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.engine.values.Theme
import app.asset.AssetLoader
import app.config2.GameConfig
import app.hud.HudColors
import app.scene.support.setSizeFromRegion
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import ui.widgets.odometer.OdometerWidget
import widgets.AnimatedImage
import widgets.BounceActor
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

class HudScoreView(
    private var style: HudScoreStyle,
    bounds: Rectangle = GameConfig.headerBounds
) : WidgetGroup() {
    private var odometer: OdometerWidget
    private val floater: BounceActor
    private val label: MegaLabel
    private val delightAnim: AnimatedImage<AtlasRegion>
    /**
     * Int.MAX_VALUE means no score is pending. No displayed score can be larger, so this value
     * never triggers the check in snapToPending.
     */
    private var pendingScore = Int.MAX_VALUE
    private var state = State.Idle
    private var displayedScore: Int = 0
    /**
     * These are points the floater has already added to the odometer value. snapToPending
     * subtracts them: with an odometer at 120 and 20 pending, the score becomes 100.
     */
    private var pendingFloaterPoints = 0
    private val resetAction: () -> Unit
    /**
     * Makes sure positioning and the initial score happen only on the first layout.
     */
    private var laidOut = false

    private fun positionActors() {
        odometer.setPosition(0f, 0f)
        floater.x = odometer.width + 6f
        floater.snapBelowCenter()
        label.setPosition(floater.x, height / 2f, Align.left)
        // The delight animation is sized from its first key frame with a factor of 2/3 and centred
        // over the odometer.
        delightAnim.setSizeFromRegion(style.pointsDelightAnim.getKeyFrame(0f), 2f / 3f)
        delightAnim.setPosition(odometer.width / 2f, height / 2f, Align.center)
    }

    private enum class State {
        Idle, FloatersActive, WaitingForFloaterEnd, OdometerRunning;

        fun isIdle(): Boolean {
            return this == Idle
        }
    }

    override fun invalidateHierarchy() {
        super.invalidate()
    }

    private fun snapToPending() {
        if (pendingFloaterPoints != 0) {
            trySetScore(odometer.value - pendingFloaterPoints)
            Gdx.app.log("HudScoreComp", "snapping untracked floater val:$pendingFloaterPoints")
            pendingFloaterPoints = 0
        }
        state = State.Idle
        // displayedScore is read back from the odometer, so it matches what is actually shown.
        displayedScore = odometer.value
        // A pending score is applied only when it is lower than the one shown. For example, 80
        // pending against 95 shown snaps to 80.
        if (displayedScore > pendingScore) trySetScore(pendingScore)
        pendingScore = Int.MAX_VALUE
    }

    private fun trySetScore(score: Int): Boolean {
        var score = score
        // Negative scores are clamped to 0.
        if (score < 0) score = 0
        if (!state.isIdle()) {
            Gdx.app.log("HudScoreComp", "score updated on odometer while anim running")
            // A refused write leaves displayedScore unchanged, so a later setScore call with the
            // same value tries again.
            return false
        }
        odometer.setValue(score)
        displayedScore = score
        Gdx.app.log("HudScoreComp", "snapping score to:$score")
        return true
    }

    /**
     * Shows score on the odometer when it differs from the one shown.
     */
    fun setScore(score: Int) {
        if (score != displayedScore) trySetScore(score)
    }

    class HudScoreStyle(loader: AssetLoader) {
        private val atlas: TextureAtlas = DefaultAtlas.atlas

        private val pathPrefix = "Learnability/"
        private val textColor: Color
        var labelStyle: MegaLabelStyle
            private set
        val numbersRegion: AtlasRegion
        val pointsRegion: AtlasRegion
        private val frames: Array<AtlasRegion>
        var pointsDelightAnim: Animation<AtlasRegion>
            private set

        init {

            // The light scheme gets black text (0) and the dark scheme gets grey.
            val color: Int = when(GameConfig.theme.currentScheme){
                Theme.ColorScheme.LIGHT -> 0
                Theme.ColorScheme.DARK -> 0xCCCCCC
            }
            textColor = ColorUtils.fromRgb888(color);
            labelStyle = FontStyleFactory.createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_MEDIUM, 14, textColor)
            numbersRegion = atlas.findRegion(pathPrefix + "NumbersNineToZero")
            pointsRegion = atlas.findRegion(pathPrefix + "PointsText")
            // findRegions collects every indexed region with this name in index order. The
            // animation shows each one for 0.054 seconds.
            frames = atlas.findRegions(pathPrefix + "Animations/PointsDelightAnim/pointDelight01")
            pointsDelightAnim = Animation(0.054f, frames)
        }

    }

    override fun layout() {
        super.layout()
        if (!laidOut) {
            positionActors()
            // initialScore is 0, so the first layout snaps the odometer to zero.
            trySetScore(initialScore)
            laidOut = true
        }
    }

    companion object {
        private var initialScore = 0
        private var labelAlignment = Align.left
        private var digitCount = 2
    }

    init {
        odometer = OdometerWidget(digitCount, 9f, style.numbersRegion, bounds)

        floater = BounceActor(style.pointsRegion, bounds)

        label = MegaLabel("", style.labelStyle)

        delightAnim = AnimatedImage(style.pointsDelightAnim)

        pendingScore = Int.MAX_VALUE
        this.state = State.Idle
        setTransform(false)

        floater.color = ColorUtils.fromRgb888(0xCCCCCC)

        // The width keeps the region's aspect ratio at a height of 13. A 60 by 20 region gives 60
        // × 13 / 20 = 39.
        floater.setSize(
            style.pointsRegion.regionWidth * 13f / style.pointsRegion.regionHeight,
            13f
        )

        label.setAlignment(labelAlignment)
        label.setSize(40f, 16f)

        odometer.setColor(HudColors.borderColor)
        addActor(odometer)
        addActor(floater)
        addActor(label)
        addActor(delightAnim)

        // First snaps the score, then slides the floater back below centre over 0.2, empties and
        // hides the label, and plays the delight animation once.
        resetAction = {
            snapToPending()
            floater.moveBelowCenter(0.2f, Interpolation.linear)
            label.setText("")
            delightAnim.reset()
            delightAnim.isVisible = true
            delightAnim.play(1)
            delightAnim.setFinishCallback {
                // The animation hides itself once its single play finishes.
                delightAnim.isVisible = false
            }
            label.setVisible(false)
        }
    }
}
