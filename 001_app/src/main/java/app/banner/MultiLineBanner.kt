/*
 * Shows a banner with an icon, a title, a subtitle and a centred call-to-action label over a
 * background and a thin bottom bar. Data forwards the timing and state values BaseBanner reads to
 * a DefaultBannerConfig and adds the texts and icon. bind copies those into the children, and
 * layout places every child from fixed LayoutConfig numbers. Style builds the drawables and label
 * styles handed to the constructor.
 */
package app.banner

import app.scene.support.ColorUtils

import app.asset.AssetLoader
import banner.BannerConfig
import banner.BannerHeightProvider
import banner.DefaultBannerConfig
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.igc.BannerState
import com.pribenia.games.engine.utils.assets.DefaultAsset
import app.scene.support.FontStyleFactory
import app.scene.support.fromRgb888
import app.scene.support.setPosition
import app.scene.support.setSize
import widgets.ClipImage
import widgets.MegaLabel

/**
 * The base class gets SingleLineBanner's LayoutConfig, whose height is 12, the same value this
 * class's own LayoutConfig returns.
 */
class MultiLineBanner(
    style: Style,
    toBeChainedCb: () -> Boolean
) : BaseBanner<MultiLineBanner.Data>(SingleLineBanner.LayoutConfig(), toBeChainedCb) {

    private val background: ClipImage = ClipImage(style.bgDrawable).apply {
        setFillParent(true)
    }
    private val icon: ClipImage = ClipImage()
    private val bottomBar: ClipImage = ClipImage(style.bottomDrawable)
    private val titleLabel: MegaLabel = MegaLabel("", style.titleFont).apply {
        setAlignment(Align.left)
    }
    private val subtitleLabel: MegaLabel = MegaLabel("", style.subtitleFont).apply {
        setAlignment(Align.left)
    }
    private val ctaLabel: MegaLabel = MegaLabel("", style.ctaFont).apply {
        setAlignment(Align.center)
    }
    private val layoutConfig: LayoutConfig = LayoutConfig()

    init {
        // Children draw in the order they are added, so the background and the bar sit beneath the
        // icon and labels.
        addActor(background)
        addActor(bottomBar)
        addActor(icon)
        addActor(titleLabel)
        addActor(subtitleLabel)
        addActor(ctaLabel)

        // With the provider height of 12, the entry slide and the rotation origin use 102 + 12 =
        // 114.
        height = 102f

    }

    override fun bind(data: Data) {
        icon.setDrawable(data.icon)

        titleLabel.setText(data.title)
        subtitleLabel.setText(data.subtitle)
        ctaLabel.setText(data.cta)
    }

    override fun layout() {
        super.layout()
        icon.setSize(layoutConfig.iconSize)
        icon.setPosition(layoutConfig.iconPosition)

        // The title width is what is left right of x = 60 less an 18 margin, e.g. 406 - 60 - 18 =
        // 328. Its height is the 12 held in subtitleRightMargin.
        titleLabel.setSize(
            width - layoutConfig.titlePosition.x - layoutConfig.titleRightMargin,
            layoutConfig.subtitleRightMargin
        )
        titleLabel.setPosition(layoutConfig.titlePosition)

        // The subtitle uses the same width sum, here through titleTopMargin (18). Its height is
        // subtitleTopMargin (12).
        subtitleLabel.setSize(
            width - layoutConfig.subtitlePosition.x - layoutConfig.titleTopMargin,
            layoutConfig.subtitleTopMargin
        )
        subtitleLabel.setPosition(layoutConfig.subtitlePosition)

        // ctaPosition (304 by 16) is used as the label's size. The label is then placed so its
        // bottom centre sits at x = width / 2, y = 12.
        ctaLabel.setSize(layoutConfig.ctaPosition)
        ctaLabel.setPosition(width / 2f, layoutConfig.ctaTopMargin, Align.bottom)

        // The bar is 1 unit high, spans the full width and sits 38 units above the bottom edge.
        bottomBar.setSize(width, layoutConfig.separatorHeight)
        bottomBar.y = layoutConfig.dividerOffset

    }

    /**
     * Only the texts and icon are stored here. Every BannerConfig value is read from the private
     * DefaultBannerConfig, so this class has no way to change the timings.
     */
    class Data : BannerConfig {
        private val info: DefaultBannerConfig = DefaultBannerConfig()

        override val fadeInDuration: Float
            get() = info.fadeInDuration
        override val fadeOutDuration: Float
            get() = info.fadeOutDuration
        override var stateListener: ((BannerState) -> Unit)?
            get() = info.stateListener
            set(value) {
                info.stateListener = value
            }

        override val isVisible: Boolean
            get() = info.isVisible
        override val slideOffset: Float
            get() = info.slideOffset
        override val isAnimated: Boolean
            get() = info.isAnimated
        override val minScale: Float
            get() = info.minScale
        override val maxScale: Float
            get() = info.maxScale

        var title: String = ""
        var subtitle: String = ""
        var cta: String = ""

        var icon: Drawable? = null

        /**
         * This has the same effect as assigning stateListener. Passing null means BaseBanner's
         * safe-call invokes nothing.
         */
        fun setOnStateChanged(cb: ((BannerState) -> Unit)?) {
            info.stateListener = cb
        }

    }

    /**
     * These are fixed offsets from the banner's bottom-left corner, since scene2d y grows upwards.
     * The icon at y = 54 is higher than the subtitle at y = 54 only by its 32 height reaching 86,
     * just above the title row at 74.
     */
    class LayoutConfig() : BannerHeightProvider {

        val spacing: Float = 12f

        val iconPosition: Vector2 = Vector2(16f, 54f)
        val iconSize: Vector2 = Vector2(32f, 32f)

        val titlePosition: Vector2 = Vector2(60f, 74f)
        val titleRightMargin: Float = 18f

        val subtitleRightMargin: Float = 12f

        val subtitlePosition: Vector2 = Vector2(60f, 54f)
        val titleTopMargin: Float = 18f

        val subtitleTopMargin: Float = 12f

        val ctaTopMargin: Float = 12f
        val ctaPosition = Vector2(304f, 16f)

        val separatorHeight: Float = 1f

        val dividerOffset: Float = 38f

        override val height: Float
            get() {
                return spacing
            }
    }

    /**
     * Holds one background drawable, a tinted bar drawable and three size-12 label styles. The
     * subtitle and call-to-action styles share one font.
     */
    class Style(assetLoader: AssetLoader) {
        val bgDrawable: Drawable = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable()
        val bottomDrawable: Drawable =
            DefaultAsset.SQUARE.tintedDrawable(ColorUtils.fromRgb888(9934743, 0.12f))
        val titleFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                DefaultFont.GOTHAM_ROUNDED_MEDIUM,
                12,
                131860.fromRgb888())
        private val defaultFont = DefaultFont.GOTHAM_ROUNDED_BOOK
        val subtitleFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                defaultFont,
                12,
                Color.BLACK)

        val ctaFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                defaultFont,
                12,
                ColorUtils.fromRgb888(0, 0.62f))

    }
}
