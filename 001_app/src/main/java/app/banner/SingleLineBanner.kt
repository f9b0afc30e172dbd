/*
 * Shows a 64-unit-high banner with an icon, a title and a subtitle over a background drawable.
 * Data forwards the timing and state values BaseBanner reads to a DefaultBannerConfig and adds the
 * texts and icon. bind copies those into the children, and layout sizes and places them from the
 * fixed LayoutConfig numbers. Style creates the background drawable and the two label styles once,
 * and the constructor uses them.
 */
package app.banner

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
 * The LayoutConfig given to the base class has height 12. With the 64 set below, the entry slide
 * and the rotation origin use 76 units.
 */
class SingleLineBanner(
    style: Style,
    toBeChainedCb: () -> Boolean
) : BaseBanner<SingleLineBanner.Data>(LayoutConfig(), toBeChainedCb) {

    private val background: ClipImage = ClipImage(style.icon).apply {
        setFillParent(true)
    }
    private val icon: ClipImage = ClipImage()
    private val titleLabel: MegaLabel = MegaLabel("", style.titleFont).apply {
        setAlignment(Align.left)
    }
    private val subtitleLabel: MegaLabel = MegaLabel("", style.subtitleFont).apply {
        setAlignment(Align.left)
    }
    private val layoutConfig: LayoutConfig = LayoutConfig()

    /**
     * Children draw in the order they are added, so the background stays behind the icon and
     * labels.
     */
    init {
        addActor(background)
        addActor(icon)
        addActor(titleLabel)
        addActor(subtitleLabel)

        height = 64f

    }

    /**
     * Only the content changes here. Sizes and positions come from layout, which does not depend
     * on the bound data.
     */
    override fun bind(data: Data) {
        titleLabel.setText(data.title)
        subtitleLabel.setText(data.subtitle)

        icon.setDrawable(data.icon)
    }

    override fun layout() {
        super.layout()
        icon.setSize(layoutConfig.iconSize)
        icon.setPosition(layoutConfig.iconPosition)

        // The title width is the banner width less its x of 60 and an 18 margin, e.g. 406 - 60 -
        // 18 = 328. Its height is subtitleRightMargin (12).
        titleLabel.setSize(
            width - layoutConfig.titlePosition.x - layoutConfig.titleRightMargin,
            layoutConfig.subtitleRightMargin
        )
        titleLabel.setPosition(layoutConfig.titlePosition)

        // The subtitle width uses subtitleTopMargin (18) as its right margin, and its height is
        // titleTopMargin (12).
        subtitleLabel.setSize(
            width - layoutConfig.subtitlePosition.x - layoutConfig.subtitleTopMargin,
            layoutConfig.titleTopMargin
        )
        subtitleLabel.setPosition(layoutConfig.subtitlePosition)
    }

    /**
     * The offsets are measured from the bottom-left corner. The 32-unit icon at y = 16 leaves 16
     * above it in the 64-unit banner, so it is vertically centred, and the title row at y = 36
     * sits above the subtitle row at y = 16.
     */
    class LayoutConfig() : BannerHeightProvider {

        val spacing: Float = 12f

        val iconPosition: Vector2 = Vector2(16f, 16f)
        val iconSize: Vector2 = Vector2(32f, 32f)
        val titlePosition: Vector2 = Vector2(60f, 36f)
        val titleRightMargin: Float = 18f

        val subtitleRightMargin: Float = 12f

        val subtitlePosition: Vector2 = Vector2(60f, 16f)
        val subtitleTopMargin: Float = 18f

        val titleTopMargin: Float = 12f

        override val height: Float
            get() {
                return spacing
            }
    }

    /**
     * Only the title, subtitle and icon are stored here. Every BannerConfig value is read from the
     * private DefaultBannerConfig, so this class has no way to change the timings.
     */
    class Data : BannerConfig {
        private val info : DefaultBannerConfig = DefaultBannerConfig()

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

        var icon: Drawable? = null

        /**
         * This has the same effect as assigning stateListener. With null, BaseBanner's safe-call
         * invokes nothing.
         */
        fun setOnStateChanged(cb : ((BannerState) -> Unit)?){
            info.stateListener = cb
        }

    }

    /**
     * The drawable named icon is used as the full-size background, not as the banner's icon image.
     */
    class Style(assetLoader: AssetLoader) {
        val icon: Drawable = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable()
        val titleFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                DefaultFont.GOTHAM_ROUNDED_MEDIUM,
                12,
                131860.fromRgb888())
        val subtitleFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                DefaultFont.GOTHAM_ROUNDED_BOOK,
                12,
                Color.BLACK)

    }
}
