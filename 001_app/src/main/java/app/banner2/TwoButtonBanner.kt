/*
 * Builds a sliding banner with a title, a description and two side-by-side buttons, one of which
 * can be pressed automatically when a countdown ends. At construction the layout spec is picked
 * once from the screen's orientation, and every child actor is created and added. onDataChanged
 * fills the labels, cancels any earlier countdown and, for a positive timeout, schedules a task on
 * the shared TIMER that clicks the default button. act rewrites that button's text each frame with
 * the seconds left. Taps and the timer both go through onButtonClicked, whose hiding flag lets
 * only the first reach the listener.
 */
package app.banner2

import app.asset.AssetLoader
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.scene.support.onClick
import app.scene.support.remainingSeconds
import app.scene.support.size
import blocker.BlockerConfig
import blocker.BlockerConfigImpl
import blocker.ButtonListener
import blocker.Timed
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.Align
import com.badlogic.gdx.utils.Timer
import com.badlogic.gdx.utils.Timer.Task
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.igc.blockerIgc.models.ButtonType
import com.pribenia.games.engine.igc.blockerIgc.models.MovementType
import com.pribenia.games.engine.utils.assets.DefaultAsset
import widgets.BoxedLabel
import widgets.BoxedLabel.BoxedLabelStyle
import widgets.ClipImage
import widgets.MegaLabel
import widgets.MegaLabel.MegaLabelStyle

class TwoButtonBanner(style: TwoButtonStyle ) :
    SlidingBanner<TwoButtonBanner.TwoButtonData>(TwoButtonLayoutSpec()) {
    private val background: ClipImage
    private val titleLabel: MegaLabel
    private val descLabel: MegaLabel
    /**
     * Keyed by ButtonType so the countdown code can look up the default button directly.
     */
    private val buttons: Map<ButtonType, BoxedLabel>
    /**
     * Set by onDataChanged; clicks and act read it, so they need onDataChanged to have run first.
     */
    private lateinit var currData: TwoButtonData
    /**
     * Non-null only while a countdown for the current data exists; act uses it to decide whether
     * to show the remaining seconds.
     */
    private var countdownTask: Task? = null
    private var hiding = false
    /**
     * Chosen once, on first use, which is the height assignment at the end of init; a later change
     * of orientation does not switch layouts.
     */
    private val layoutSpec: TwoButtonLayoutSpec by lazy {
        if (Gdx.graphics.height > Gdx.graphics.width) buildPortraitLayout() else buildLandscapeLayout()
    }

    init {
        background = ClipImage(style.background).apply { setFillParent(true) }
        titleLabel = MegaLabel("", style.titleStyle).apply { setAlignment(Align.center) }
        descLabel = MegaLabel("", style.descStyle).apply {
            setAlignment(Align.center)
            setWrap(true)
        }

        val leftButton = ButtonType.FIRST
        val rightButton = ButtonType.SECOND
        val defaultMovementType = MovementType.SLIDE
        buttons = mapOf(
            leftButton to BoxedLabel("", style.leftButtonStyle),
            rightButton to BoxedLabel("", style.rightButtonStyle),
        ).apply {
            // Both keys were just put into the map, so these !! lookups always find a label.
            bindClick(this[leftButton]!!, leftButton, defaultMovementType)
            bindClick(this[rightButton]!!, rightButton, defaultMovementType)
        }

        addActor(background)
        addActor(titleLabel)
        addActor(descLabel)
        addActor(buttons[leftButton])
        addActor(buttons[rightButton])

        // Banner height equals titleTop: 158 in portrait, 138 in landscape.
        height = layoutSpec.titleTop
    }

    /**
     * Used when the screen is at least as wide as it is tall: a wider title and description, a
     * 12-unit bottom margin and two 219-unit buttons.
     */
    private fun buildLandscapeLayout(): TwoButtonLayoutSpec = TwoButtonLayoutSpec().apply {
        titleTop = 138f
        titleHeight = 104f
        titleSize = Vector2(469f, 14f)
        descTop = 58f
        descSize = Vector2(600f, 36f)
        buttonGap = 12f
        leftButtonSize = Vector2(219f, 36f)
        rightButtonX = -14f
        rightButtonSize = Vector2(219f, 36f)
        rightButtonGap = 14f
    }

    /**
     * Used only when the screen is strictly taller than it is wide.
     */
    private fun buildPortraitLayout(): TwoButtonLayoutSpec = TwoButtonLayoutSpec().apply {
        titleTop = 158f
        titleHeight = 124f
        titleSize = Vector2(256f, 14f)
        descTop = 74f
        descSize = Vector2(297f, 36f)
        buttonGap = 20f
        leftButtonSize = Vector2(136f, 36f)
        rightButtonX = -14f
        rightButtonSize = Vector2(134f, 36f)
        rightButtonGap = 14f
    }

    /**
     * Shared by taps and the countdown; the first call per data notifies the listener and starts
     * the hide, and later calls return at once. Cancelling the task afterwards stops a pending
     * automatic click after a manual one.
     */
    private fun onButtonClicked(buttonType: ButtonType, movementType: MovementType) {
        if (hiding) return
        hiding = true
        currData.buttonListener?.onButtonClick(buttonType)
        hide(buttonType, movementType)
        countdownTask?.cancel()
    }

    override fun onDataChanged(data: TwoButtonData) {
        titleLabel.setText(data.title)
        descLabel.setText(data.description)
        buttons[ButtonType.FIRST]?.setText(data.leftText)
        buttons[ButtonType.SECOND]?.setText(data.rightText)
        // Dropping the previous countdown first keeps an old timer from clicking a button for the
        // new data.
        countdownTask?.cancel()
        countdownTask = null
        currData = data
        hiding = false

        // Start countdown task if timeout is valid
        if (data.timeout > 0f) {
            // The task captures this data, so it fires with this data's defaultButton;
            // defaultButton must be set whenever timeout is positive, since the lateinit is read
            // only then. A timeout of 0 or below starts no countdown.
            countdownTask = TIMER.scheduleTask(object : Task() {
                override fun run() {
                    onButtonClicked(data.defaultButton, MovementType.SLIDE)
                }
            }, data.timeout)
        }
    }

    override fun act(delta: Float) {
        super.act(delta)

        // Only while the task is still scheduled; after it fires or is cancelled, the button keeps
        // the last text written here until the next onDataChanged.
        countdownTask?.let { task ->
            if (task.isScheduled) {
                val label = when (currData.defaultButton) {
                    ButtonType.FIRST -> currData.leftText
                    ButtonType.SECOND -> currData.rightText
                }
                // For example, leftText "Skip" with five seconds left becomes "Skip (5)"; the
                // suffix is rebuilt from the plain label each frame, so it never piles up.
                buttons[currData.defaultButton]?.setText("$label (${task.remainingSeconds()})")
            }
        }
    }

    override fun layout() {
        super.layout()

        with(titleLabel) {
            size = layoutSpec.titleSize
            // The title's bottom edge sits at titleHeight, not titleTop, so in portrait it spans
            // 124 to 138, leaving 20 units above it.
            setPosition(this@TwoButtonBanner.width / 2f, layoutSpec.titleHeight, Align.bottom)
        }

        with(descLabel) {
            size = layoutSpec.descSize
            setPosition(this@TwoButtonBanner.width / 2f, layoutSpec.descTop, Align.bottom)
        }

        // The buttons straddle the centre line: the left one's right edge is 14 left of centre and
        // the right one's left edge is 14 right of it, so on a 360-wide banner the gap runs from x
        // 166 to 194. buttonGap is their distance from the bottom edge.
        buttons[ButtonType.FIRST]?.size = layoutSpec.leftButtonSize
        buttons[ButtonType.FIRST]?.setPosition(
            width / 2f + layoutSpec.rightButtonX,
            layoutSpec.buttonGap,
            Align.bottomRight
        )

        buttons[ButtonType.SECOND]?.size = layoutSpec.rightButtonSize
        buttons[ButtonType.SECOND]?.setPosition(
            width / 2f + layoutSpec.rightButtonGap,
            layoutSpec.buttonGap,
            Align.bottomLeft
        )
    }

    private fun bindClick(actor: Actor, buttonType: ButtonType, movement: MovementType) {
        actor.onClick {
            onButtonClicked(buttonType, movement)
        }
    }

    // config

    class TwoButtonStyle(assetLoader: AssetLoader) {
        /**
         * Same button look as OneButtonStyle, with the description in the medium font and plain
         * black.
         */
        private val font = DefaultFont.GOTHAM_ROUNDED_MEDIUM
        val background = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable()
        val titleStyle = font.createStyleFromFont(14, 0x020314.fromRgb888())
        val descStyle = font.createStyleFromFont(12, Color.BLACK)
        val leftButtonStyle = BoxedLabelStyle(
            MegaLabelStyle(
                font.distanceFieldFont,
                14,
                0x728ee3.fromRgb888()
            ), DefaultAsset.ROUNDED_RECT_21PX_OUTLINE_2PX.tintedDrawable(0x728ee3.fromRgb888(), 0.5f, 0.5f)
        )
        val rightButtonStyle = BoxedLabelStyle(
            MegaLabelStyle(font.distanceFieldFont, 14, 0xffffff.fromRgb888()),
            DefaultAsset.ROUNDED_RECT_21PX.tintedDrawable(0xdf4a60.fromRgb888(), 0.5f, 0.5f)
        )
    }

    /**
     * Content for one showing; unlike OneButtonData, buttonListener can be set here, and the value
     * is stored on the delegate.
     */
    class TwoButtonData : BlockerConfig {
        private val delegate: BlockerConfigImpl = BlockerConfigImpl()
        var title: String = ""
        var description: String = ""
        var leftText: String = ""
        var rightText: String = ""
        var timeout: Float = 0f
        lateinit var defaultButton: ButtonType

        override val stateListener: ((BannerState) -> Unit)?
            get() = delegate.stateListener
        override val showDuration: Float
            get() = delegate.showDuration
        override val hideDuration: Float
            get() = delegate.hideDuration
        override var buttonListener: ButtonListener?
            get() = delegate.buttonListener
            set(value) {
                delegate.buttonListener = value
            }
    }

    /**
     * Every field except duration is filled by buildPortraitLayout or buildLandscapeLayout, both
     * of which set all four lateinit sizes; reading a size from a spec made any other way throws.
     */
    private class TwoButtonLayoutSpec : Timed {
        override val duration: Float = 12f
        var titleTop = 0f
        var titleHeight = 0f
        lateinit var titleSize: Vector2
        var descTop = 0f
        lateinit var descSize: Vector2
        var buttonGap = 0f
        lateinit var leftButtonSize: Vector2
        var rightButtonX = 0f
        lateinit var rightButtonSize: Vector2
        var rightButtonGap = 0f
    }

    companion object {
        /**
         * One Timer shared by every TwoButtonBanner, so the countdown tasks of all instances are
         * scheduled on it.
         */
        private val TIMER = Timer()
    }
}
