/*
 * Builds a sliding banner with a title, two overlapping text labels and two boxed buttons, filled
 * from a OneButtonData and placed at fixed coordinates from OneButtonLayoutSpec. The constructor
 * creates and adds every child actor once; onDataChanged then writes new text into them, stores
 * the config and re-arms the buttons, and layout positions them. Clicks on either button go
 * through bindClick, which uses the shared hiding flag so that only the first click after each
 * onDataChanged reaches the listener and starts SlidingBanner's hide.
 */
package app.banner2

import app.asset.AssetLoader
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.scene.support.onClick
import app.scene.support.position
import app.scene.support.size
import blocker.BlockerConfig
import blocker.BlockerConfigImpl
import blocker.ButtonListener
import blocker.Timed
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.utils.Align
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

class OneButtonBanner(style: OneButtonStyle ) :
    SlidingBanner<OneButtonBanner.OneButtonData>(OneButtonLayoutSpec()) {
    /**
     * Set by onDataChanged; the click handlers read its buttonListener, so a click before the
     * first onDataChanged would throw because the lateinit is still unset.
     */
    private lateinit var currData: BlockerConfig
    /**
     * True once a button has been clicked for the current data; only onDataChanged clears it.
     */
    private var hiding = false
    private val background: ClipImage
    private val titleLabel: MegaLabel
    private val descLabel: MegaLabel
    private val hintLabel: MegaLabel
    private val firstButton: BoxedLabel
    private val secondButton: BoxedLabel
    /**
     * A separate instance from the one passed to SlidingBanner; both hold the same constant
     * values.
     */
    private val layoutSpec: OneButtonLayoutSpec by lazy {
        OneButtonLayoutSpec()
    }

    init {
        background = ClipImage(style.background).apply { setFillParent(true) }
        titleLabel = MegaLabel(
            "",
            style.titleStyle
        ).apply { setAlignment(Align.center) }
        descLabel = MegaLabel(
            "",
            style.hintStyle
        ).apply {
            setAlignment(Align.center, Align.top)
            setWrap(true)
        }
        hintLabel = MegaLabel(
            "",
            style.descStyle
        ).apply {
            setAlignment(Align.center, Align.top)
            setWrap(true)
        }

        // Both buttons hide the banner with the same movement type, fixed at bind time.
        val defaultMovementType = MovementType.SLIDE
        firstButton = BoxedLabel("", style.leftButtonStyle).apply {
            bindClick(this, ButtonType.FIRST, defaultMovementType)
        }
        secondButton = BoxedLabel("", style.rightButtonStyle).apply {
            bindClick(this, ButtonType.SECOND, defaultMovementType)
        }

        // Children draw in the order they are added, so the background stays beneath every label
        // and button.
        addActor(background)
        addActor(titleLabel)
        addActor(descLabel)
        addActor(hintLabel)
        addActor(firstButton)
        addActor(secondButton)

        // Height is fixed at construction: 124 + 14 + 20 = 158, leaving 20 units above the top of
        // the title.
        height = layoutSpec.titleTop + layoutSpec.titleSize.y + 20
    }

    override fun onDataChanged(data: OneButtonData) {
        titleLabel.setText(data.title)
        firstButton.setText(data.rightText)
        secondButton.setText(data.hint)
        descLabel.setText(data.description)
        // The hint text is four spaces for each character of the description followed by leftText;
        // a three-letter description puts twelve spaces before it, and an empty one gives leftText
        // alone.
        hintLabel.setText((0..<data.description.length).joinToString ( separator = "") { "    "} + data.leftText)
        currData = data
        // Re-arms the click handlers for the newly shown data.
        hiding = false
    }

    override fun layout() {
        super.layout()
        with(titleLabel) {
            size = layoutSpec.titleSize
            // The title is centred horizontally with its bottom edge at titleTop, so with its
            // 14-unit height its top sits at 138.
            setPosition(this@OneButtonBanner.width / 2f, layoutSpec.titleTop, Align.bottom)
        }
        // hintLabel and descLabel get the same size and the same bottom-centre anchor, so both
        // fill one rectangle.
        with(hintLabel) {
            size = layoutSpec.descSize
            setPosition(this@OneButtonBanner.width / 2f, layoutSpec.descTop, Align.bottom)
        }
        with(descLabel) {
            size = layoutSpec.descSize
            setPosition(this@OneButtonBanner.width / 2f, layoutSpec.descTop, Align.bottom)
        }
        with(firstButton) {
            size = layoutSpec.leftButtonSize
            // Buttons use fixed offsets from the banner's lower-left corner rather than its width:
            // the left one spans x 22 to 158 and the right one 180 to 314.
            position = layoutSpec.leftButtonOffset
        }
        with(secondButton) {
            size = layoutSpec.rightButtonSize
            position = layoutSpec.rightButtonOffset
        }
    }

    private fun bindClick(actor: Actor, buttonType: ButtonType, movementType: MovementType) {
        actor.onClick {
            // Checking and setting hiding before calling out keeps a double tap from notifying the
            // listener twice or starting a second hide.
            if (!hiding) {
                hiding = true
                // A null listener skips notification but still hides the banner.
                currData.buttonListener?.onButtonClick(buttonType)
                hide(buttonType, movementType)
            }
        }
    }

    /**
     * Fonts, colours and drawables for the banner; the outlined left button uses one blue for both
     * its text and its border, and the filled right button has white text on its tint.
     */
    class OneButtonStyle(assetLoader: AssetLoader) {
        private val font = DefaultFont.GOTHAM_ROUNDED_MEDIUM
        val background = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable()
        val titleStyle = font.createStyleFromFont(14, 0x020314.fromRgb888())
        val descStyle = DefaultFont.GOTHAM_ROUNDED_BOOK.createStyleFromFont(12, 0x676873.fromRgb888())
        val hintStyle = DefaultFont.GOTHAM_ROUNDED_BOLD.createStyleFromFont(12, 0x676873.fromRgb888())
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
     * Content for one showing; timing and listener values come from the private BlockerConfigImpl
     * delegate, which this class only reads through.
     */
    class OneButtonData : BlockerConfig {
        private val delegate: BlockerConfigImpl = BlockerConfigImpl()
        var title = ""
        var description = ""
        var leftText = ""
        var rightText = ""
        var hint = ""
        override val stateListener: ((BannerState) -> Unit)?
            get() = delegate.stateListener
        override val showDuration: Float
            get() = delegate.showDuration
        override val hideDuration: Float
            get() = delegate.hideDuration
        override val buttonListener: ButtonListener?
            get() = delegate.buttonListener
    }

    /**
     * Fixed coordinates in banner-local units, measured from the bottom edge; duration is the
     * Timed value handed to SlidingBanner.
     */
    class OneButtonLayoutSpec : Timed {
        override val duration = 12f
        val titleTop: Float = 124f
        val titleSize = Vector2(256f, 14f)
        val descTop: Float = 74f
        val descSize = Vector2(297f, 36f)
        val leftButtonSize = Vector2(136f, 36f)
        val leftButtonOffset = Vector2(22f, 20f)
        val rightButtonSize = Vector2(134f, 36f)
        val rightButtonOffset = Vector2(180f, 20f)
    }
}
