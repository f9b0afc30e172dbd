/*
 * Draws a banner of four stacked children: a background image stretched over the whole widget, an
 * icon image, a title label and a wrapped body label. bind copies a BannerData's title, body and
 * icon into those children. layout then sizes and places them from a private BannerLayout, so both
 * label widths shrink as the widget narrows. The chaining callback and a separate BannerLayout
 * instance are only passed through to BaseBanner.
 */
package app.banner

import app.asset.AssetLoader
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import app.scene.support.setPosition
import app.scene.support.setSize
import banner.BannerConfig
import banner.BannerHeightProvider
import banner.DefaultBannerConfig
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import widgets.ClipImage
import widgets.MegaLabel

/**
 * Lightweight banner widget that shows an icon, title, and subtitle.
 */
class BannerWidget(
    style: BannerStyle,
    toBeChainedCb: () -> Boolean,
) : BaseBanner<BannerWidget.BannerData>(BannerLayout(), toBeChainedCb) {
    /**
     * These fonts and the background are read only when the root image and labels are created, so
     * changing them later does not alter a banner that already exists.
     */
    class BannerStyle(
        assetLoader: AssetLoader,
    ) {
        var background: Drawable = DefaultAsset.ROUNDED_RECT_8PX.tintedDrawable()
        var titleFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                font = DefaultFont.GOTHAM_ROUNDED_MEDIUM,
                fontSize = 12,
                color = ColorUtils.fromRgb888(0x020314))
        var bodyFont: MegaLabel.MegaLabelStyle =
            FontStyleFactory.createStyleFromFont(
                font = DefaultFont.GOTHAM_ROUNDED_BOOK,
                fontSize = 12,
                color = ColorUtils.fromRgb888(0xffffff))
    }

    /**
     * Default metrics in pixels, read on every layout pass; height is the value exposed through
     * BannerHeightProvider.
     */
    class BannerLayout : BannerHeightProvider {
        override var height: Float = 12f
        var titleOffset = Vector2(16f, 16f)
        var iconOffset = Vector2(32f, 32f)
        var iconSize = Vector2(60f, 52f)
        var bodyRight: Float = 16f
        var bodyLeft: Float = 12f
        var bodySize = Vector2(60f, 12f)
        var bodyTop: Float = 16f
        var bodyBottom: Float = 34f
    }

    class BannerData : BannerConfig by DefaultBannerConfig() {
        /** Banner icon. */
        var icon: Drawable? = null
        /** Banner title. */
        var title: String = ""
        /** Banner subtitle. */
        var body: String = ""
    }

    /**
     * Added first so it draws beneath the icon and labels; fill-parent keeps it matched to the
     * widget's size.
     */
    private val root: ClipImage = ClipImage(style.background).apply { setFillParent(true) }
    private val background = ClipImage()
    private val titleLabel: MegaLabel = MegaLabel("", style.titleFont).apply {
        setAlignment(Align.left)
    }
    private val bodyLabel: MegaLabel = MegaLabel("", style.bodyFont).apply {
        setAlignment(Align.left)
        setWrap(true)
    }

    /**
     * layout reads this instance, not the one handed to BaseBanner, so the two can hold different
     * values.
     */
    private val layout2 = BannerLayout()

    init {
        addActor(root)
        addActor(background)
        addActor(titleLabel)
        addActor(bodyLabel)
        // Fixed height of 78; the width comes from the parent and drives the label widths in
        // layout.
        setHeight(78f)
    }

    override fun bind(data: BannerData) {
        titleLabel.setText(data.title)
        bodyLabel.setText(data.body)
        // The icon may be null, since BannerData leaves it unset by default.
        background.setDrawable(data.icon)
    }

    override fun layout() {
        super.layout()
        // With width 300 and the default metrics, the icon is 32x32 at (16,16), the title is
        // 224x12 at (60,52) because 300-60-16=224, and the body is 224x34 at (60,12).
        background.setSize(layout2.iconOffset)
        background.setPosition(layout2.titleOffset)
        titleLabel.setSize(width - layout2.iconSize.x - layout2.bodyRight, layout2.bodyLeft)
        titleLabel.setPosition(layout2.iconSize)
        bodyLabel.setSize(width - layout2.bodySize.x - layout2.bodyTop, layout2.bodyBottom)
        bodyLabel.setPosition(layout2.bodySize)
    }
}
