/*
 * Shows a player's score on an odometer widget, with a points icon, a side label and a status
 * image that slides in for waiting or sitting-out players. Scores from applyData are applied only
 * while the internal state is Idle. A score that arrives during an animation is queued, and
 * syncScore may apply it afterwards. Visibility is recomputed from the paused flag, the player
 * status and the suppressed flag, and layoutChildren places the children relative to the group's
 * center. Companion values are shared by all instances.
 */
package com.pribenia.games.engine.social.components

import app.asset.AssetLoader
import app.common.Activatable
import app.common.LayoutMetrics
import app.common.PlayerUpdate
import app.common.ScoreHolder
import app.common.Toggleable
import app.config2.GameConfig
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.scene.support.getAlignmentPoint
import app.scene.support.hasAction
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Action
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.engine.values.Theme
import ui.widgets.odometer.OdometerWidget
import widgets.BounceActor
import widgets.MegaLabel
import loading.BoundsActor

class PWOdometerComponent(private val style: OdometerStyle) : WidgetGroup(), PlayerStatusComponent {

    private var animCount: Int = 0
    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null
    private var currentScore: Int = 0
    /**
     * Int.MAX_VALUE means no score is queued; since no shown Int can exceed it, syncScore never
     * snaps on this value.
     */
    private var queuedScore: Int = Int.MAX_VALUE
    /**
     * paused overrides everything in updateVisibility; suppressed, taken from isToggled, hides the
     * odometer only for statuses outside the four hidden ones.
     */
    private var paused: Boolean = false
    private var suppressed: Boolean = false
    // counts the initial score snaps done by layout() and act()
    private var initCount: Int = 0

    class OdometerStyle(loader: AssetLoader) {
        val path = "Learnability/"
        var tint: Color =
            when (GameConfig.theme.currentScheme) {
                Theme.ColorScheme.DARK -> fromRgb888(0xFFFFFF)
                Theme.ColorScheme.LIGHT -> fromRgb888(0x000000)
            }
        var labelStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 12, tint)
        val numbersRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion("${path}NumbersNineToZero")
        val pointsRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion("${path}PointsText")
        val awayRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion("${path}AwayText")

        val fontColor: Color = labelStyle.fontColor

        val altColor = fromRgb888(0x000000, 1f)
        var altLabelStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 12, altColor)

        val textPath = "PlayerStatusTextImages/"
        val waitingRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion(textPath + "Waiting")
        val viewingRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion(textPath + "Viewing")
        val seatReservedRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion(textPath + "Seat reserved")
        val sittingOutRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion(textPath + "Sitting Out")
        val bustedRegion: TextureAtlas.AtlasRegion = DefaultAtlas.atlas.findRegion(textPath + "Busted Red")
    }

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }


    /**
     * The odometer is hidden when paused or when status is LEFT_MATCH, SIT_OUT, WAITING or
     * SPECTATING; otherwise it is shown unless suppressed. Any hidden result also parks
     * pointsImage above center and hides both it and the label.
     */
    private fun updateVisibility() {
        val isVisible =
            when {
                paused -> false
                else -> when (status) {
                    PlayerStatus.LEFT_MATCH,
                    PlayerStatus.SIT_OUT,
                    PlayerStatus.WAITING,
                    PlayerStatus.SPECTATING -> {
                        odometer.setVisible(false)
                        pointsImage.setVisible(false)
                        pointsImage.snapAboveCenter()
                        false
                    }
                    else -> (!suppressed).also { odometer.setVisible(it) }
                }
            }
        odometer.setVisible(isVisible)
        if (!isVisible) {
            pointsImage.snapAboveCenter()
            pointsImage.setVisible(false)
            label.setVisible(false)
        }
    }

    /**
     * Visibility is recomputed only when the flag actually changes.
     */
    fun setPaused(value: Boolean) {
        val changed = paused != value
        paused = value
        if (changed) updateVisibility()
    }

    /**
     * The odometer and both bounce actors share this box's bounds, and layoutChildren centers the
     * box.
     */
    private var background = BoundsActor().apply { setSize(60f, baseHeight) }

    /**
     * digitCount is read from the companion here, so changing it affects only components built
     * afterwards.
     */
    private var odometer = OdometerWidget(digitCount, 7.5f, style.numbersRegion, background.bounds)
    private val pointsImage = BounceActor(style.pointsRegion, background.bounds)
    private val label = MegaLabel("", style.labelStyle)
    private val waiting = BounceActor(style.waitingRegion, background.bounds)

    init {
        setTransform(false)
        // The icon keeps the region's aspect ratio at iconSize height: a 36x18 region gives a
        // 24x12 icon.
        pointsImage.setSize(iconSize * style.pointsRegion.regionWidth / style.pointsRegion.regionHeight, iconSize)
        label.setAlignment(labelAlignment)
        label.setSize(40f, 12f)
        odometer.color = style.tint

        addActor(background)

        addActor(odometer)
        addActor(pointsImage)
        addActor(waiting)
        addActor(label)
    }


    private var animState = State.Idle

    private val fadeDuration = 0.3f

    private var moveAction: Action = Actions.sequence()

    private var scrollAction: Action = Actions.sequence()
    private var fadeAction: Action = Actions.sequence()

    /**
     * The first layout snaps the odometer to initialScore and moves initCount from 0 to 1; act may
     * add one more snap.
     */
    override fun layout() {
        super.layout()
        if (initCount == 0) {
            setScoreImmediate(initialScore)
            initCount++
        }
    }

    /**
     * The state is set to Idle before resetState because setScoreImmediate ignores scores in any
     * other state; any move, scroll or fade action still attached is then removed.
     */
    override fun reset() {
        setState(State.Idle)
        resetState()
        updateVisibility()
        layoutChildren()
        odometer.removeAction(moveAction)
        odometer.removeAction(scrollAction)
        odometer.removeAction(fadeAction)

        pointsImage.snapAboveCenter()
        label.setVisible(false)
    }

    override fun sizeChanged() {
        super.sizeChanged()
        layoutChildren()
    }

    private fun setState(s: State) {
        animState = s
    }

    var status: PlayerStatus = PlayerStatus.SPECTATING

    /**
     * Repeating the current status returns early, so the status image is not animated again.
     * Because status starts as SPECTATING, a first SPECTATING update is also ignored. isIngame is
     * unused.
     */
    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        if (this.status == status) {
            return
        }
        this.status = status
        animateStatus()
        updateVisibility()
    }

    /**
     * Sets odometer visibility directly; the next updateVisibility call replaces it.
     */
    fun setIndicatorVisible(show: Boolean) {
        waiting.setVisible(show)
        odometer.setVisible(show)
    }

    /**
     * The icon's y comes from the footer's stage position converted to local coordinates; the
     * label x set here is replaced by act on every frame.
     */
    private fun layoutChildren() {
        val icon = pointsImage
        odometer.setPosition(width / 2f, height / 2f, Align.center)
        icon.setPosition(
            width / 2f + 4f,
            stageToLocalCoordinates(Vector2(GameConfig.footerBounds.x, GameConfig.footerBounds.y)).y,
            Align.bottom
        )
        label.setPosition(width / 2f + 2f, 1f)
        background.setPosition(width / 2f, height / 2f, Align.center)
        waiting.setPosition(width / 2f, background.y, Align.bottom)
    }

    val anchor = getAlignmentPoint()

    /**
     * On each frame the label follows the odometer's right edge plus 2. A pending reapply snaps to
     * initialScore once, and only after the first layout snap (initCount goes from 1 to 2).
     */
    override fun act(delta: Float) {
        super.act(delta)
        anchor.set(getAlignmentPoint().add(width / 2f, 0f))
        label.x = odometer.getX(Align.right) + 2f
        if (reapplyPending && initCount == 1) {
            setScoreImmediate(initialScore)
            initCount++
        }
    }

    private fun resetState() {
        setScoreImmediate(initialScore)
        resetCounters()
        suppressed = false
    }

    var untrackedFloater: Int = 0
    private fun resetCounters() {
        queuedScore = Int.MAX_VALUE
        animCount = 0
        untrackedFloater = 0
        pendingDelta = 0
    }


    private var pendingDelta = 0
    /**
     * The update must implement ScoreHolder, Toggleable, LayoutMetrics and Activatable, or require
     * throws.
     */
    override fun applyData(data: PlayerUpdate) {
        require(data is ScoreHolder)
        require(data is Toggleable)
        require(data is LayoutMetrics)
        require(data is Activatable)

        // While an animation runs, the score is not shown but stored in queuedScore, replacing any
        // earlier queued score.
        if (!setScoreImmediate(data.score)) {
            queuedScore = data.score
            Gdx.app.log("PWOdometer", "update score req placed during anim")
        }
        suppressed = data.isToggled

        // updateVisibility below sets odometer visibility again, and that value is the one that
        // remains.
        odometer.setVisible(data.isOver)
        updateVisibility()

        // Compact or active rows draw every part in the opaque black altColor with the matching
        // label style; other rows use the themed fontColor.
        val isExpanded = data.isCompact || data.isActive
        when {
            isExpanded -> {
                odometer.color = style.altColor
                waiting.color = style.altColor
                pointsImage.color = style.altColor
                label.style = style.altLabelStyle
            }
            else -> {
                odometer.color = style.fontColor
                waiting.color = style.fontColor
                pointsImage.color = style.fontColor
                label.style = style.labelStyle
            }
        }
    }

    /**
     * Recenters the odometer, which then syncs the score, slides the points icon up over 0.2
     * seconds, and clears and hides the label.
     */
    private val onAnimationEnd: () -> Unit = {

        recenterOdometer()
        pointsImage.setVisible(true)
        pointsImage.slideUp(0.2f, Interpolation.linear)

        label.setText("")
        label.setVisible(false)
    }

    /**
     * A 0.2-second move to center starts only when the odometer is off center horizontally and no
     * move is running. Scroll and fade are cancelled first, and syncScore runs after the move.
     * Otherwise syncScore runs at once.
     */
    private fun recenterOdometer() {
        if (odometer.getX(Align.center) != width / 2f && !odometer.hasAction(moveAction)) {
            odometer.removeAction(scrollAction)
            odometer.removeAction(fadeAction)
            moveAction = Actions.sequence(
                Actions.moveToAligned(width / 2f, height / 2f, Align.center, 0.2f, Interpolation.linear)
            )
            odometer.addAction(Actions.sequence(moveAction, Actions.run { syncScore() }))
        } else {
            syncScore()
        }
    }

    /**
     * An untracked floater is subtracted from the shown value through setScoreImmediate: 120 with
     * a floater of 20 snaps to 100. A queued score is applied only if it is lower than the shown
     * one: with 50 shown, a queued 40 snaps to 40 and a queued 60 is dropped. The queue is then
     * cleared.
     */
    private fun syncScore() {
        if (untrackedFloater != 0) {
            setScoreImmediate(odometer.value - untrackedFloater)
            Gdx.app.log("PWOdometer", "snapping untracked floater val:" + untrackedFloater)
            untrackedFloater = 0
        }
        setState(State.Idle)
        currentScore = odometer.value
        if (currentScore > queuedScore) {
            setScoreImmediate(queuedScore)
        }
        queuedScore = Int.MAX_VALUE
    }

    /**
     * Negative scores clamp to 0, so -5 shows as 0. Unless the state is Idle, it returns false and
     * changes nothing; applyData then queues the score.
     */
    private fun setScoreImmediate(newScore: Int): Boolean {
        //cheap fix for negative score
        val newScore = if (newScore < 0) 0 else newScore
        return when (animState.isIdle()) {
            false -> {
                Gdx.app.log("PWOdometer", "score updated on odometer while anim running")
                false
            }
            else -> {
                odometer.setValue(newScore)
                currentScore = newScore
                Gdx.app.log("PWOdometer", "snapping score to:" + newScore)
                true
            }
        }
    }

    /**
     * Only Idle counts as idle; every other state makes setScoreImmediate refuse new scores.
     */
    private enum class State {
        Idle,
        FloatersActive,
        WaitingForFloaterEnd,
        OdometerRunning;

        fun isIdle() = this == Idle

    }

    private fun hideStatusImage() {
        waiting.setVisible(false)
        updateVisibility()
    }

    /**
     * Only SIT_OUT and WAITING pick a new region; other statuses keep the region the waiting image
     * already has.
     */
    private fun updateStatusRegion() {
        when (status) {
            PlayerStatus.SIT_OUT -> style.awayRegion.also { setStatusRegion(it) }
            PlayerStatus.WAITING -> style.waitingRegion.also { setStatusRegion(it) }
            else -> {}
        }
    }

    /**
     * Height is fixed at 10 and width follows the region's aspect ratio, so a 60x15 region becomes
     * 40x10. The children are then laid out again.
     */
    private fun setStatusRegion(reg: TextureRegion) {
        waiting.region = reg
        waiting.setSize(waiting.region.regionWidth * 10f / waiting.region.regionHeight, 10f)
        layoutChildren()
    }

    /**
     * WAITING and SIT_OUT slide the status image to center over fadeDuration. Any other status
     * slides a visible image above center, then hideStatusImage hides it and recomputes
     * visibility.
     */
    private fun animateStatus() {
        updateStatusRegion()
        when (status) {
            PlayerStatus.WAITING, PlayerStatus.SIT_OUT -> {
                waiting.setVisible(true)
                waiting.moveToCenter(fadeDuration, Interpolation.linear)
            }
            else -> {
                if (waiting.isVisible) {
                    waiting.moveAboveCenter(
                        fadeDuration,
                        ::hideStatusImage,
                        Interpolation.linear
                    )
                }
            }
        }
    }


    /**
     * These values are shared by every instance; digitCount and reapplyPending can be changed from
     * outside.
     */
    companion object {
        private var initialScore: Int = 0
        private var labelAlignment: Int = Align.left
        var digitCount = 2
        var reapplyPending: Boolean = false
        private var iconSize: Float = 12f
        private var baseHeight: Float = 14f
    }
}
