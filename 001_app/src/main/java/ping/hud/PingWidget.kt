/*
 * Shows a network-quality panel: a background strip, a wifi icon chosen from three variants, and
 * three centred text lines stacked below the icon. rebuildLayout clears the group and re-adds
 * every actor in a fixed order, placing each label 20 units under the actor above it. It then
 * calls refreshIndicator, which swaps in the icon and text that match the current PingModel.
 * updatePingData replaces the stored model and rate and recolours the status line. animateLowered
 * slides the whole group vertically to one of two targets picked by the lowered flag, which only
 * setLowered changes.
 */
package ping.hud

import app.asset.AssetLoader
import app.config2.GameConfig
import app.hud.HudOverlay
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.math.Interpolation
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.support.multiplay.cf.PingIndicator
import com.pribenia.games.support.multiplay.cf.PingModel
import widgets.ClipImage
import widgets.MegaLabel

class PingWidget(
    pingData: PingModel,
    style: PingStyle,
    private val hudWidth: Float,
    private val hudHeight: Float
) : WidgetGroup() {

    /**
     * Latest model, read by rebuildLayout and refreshIndicator and replaced only through
     * updatePingData.
     */
    private var currentData: PingModel = pingData

    /**
     * Copy of the model's rate string, shown in pingRateLabel and returned by getPingRate;
     * updatePingData keeps it in step with currentData.
     */
    private var pingRate: String = currentData.pingRate

    private val background = ClipImage(DefaultAtlas.atlas.findRegion("TopSheet/bg")).apply {
        isTransform = false
        // The top-left corner sits below the origin by the overlay's default offset, so the strip
        // hangs downward from the group's origin.
        setPosition(0f, -HudOverlay.OverlayLayout.DEFAULT.defaultOffset, Align.topLeft)
    }

    private val weakIcon = ClipImage(DefaultAtlas.atlas.findRegion("TopSheet/YellowWifi")).apply {
        isTransform = false
    }
    private val badIcon = ClipImage(DefaultAtlas.atlas.findRegion("TopSheet/RedWifi")).apply {
        isTransform = false
    }
    private val goodIcon = ClipImage(DefaultAtlas.atlas.findRegion("TopSheet/GreenWifi")).apply {
        isTransform = false
    }

    /**
     * Empty placeholder until refreshIndicator first swaps in a real icon; the size and position
     * that rebuildLayout sets on it are copied onto the chosen icon.
     */
    private var currentIcon: ClipImage = ClipImage()

    private val statusLabel = MegaLabel("", style.getHeaderStyle()).apply {
        setSize(328f, 17f)
        setAlignment(Align.center)
        setWrap(true)
    }

    private val pingRateLabel = MegaLabel("", style.getBodyStyle()).apply {
        setSize(328f, 14f)
        setAlignment(Align.center)
        setWrap(true)
    }

    private val recommendLabel = MegaLabel(
        "40 ms is Recommended for ${GameConfig.gameId}", style.getFooterStyle()
    ).apply {
        setSize(328f, 12f)
        setAlignment(Align.center)
        setWrap(true)
    }

    init {
        rebuildLayout()
    }

    fun rebuildLayout() {
        // clear removes all children first, so calling this again re-adds the same actors instead
        // of duplicating them.
        clear()
        val dimens = HudDimensions
        addActor(background)
        background.setSize(dimens.hudWidth, dimens.bgRegionHeight.toFloat())
        background.align = Align.topLeft

        currentIcon.setSize(22.3f, 17.6f)
        // Centred at half the HUD width and 59 units down; on a 720-wide screen the icon centre is
        // (360, -59).
        currentIcon.setPosition(dimens.hudWidth / 2f, -59f, Align.center)
        addActor(currentIcon)

        // currentIcon.y is the icon's bottom edge, -59 - 8.8 = -67.8, so this label's centre lands
        // at -87.8; each label hangs off the actor above it, so moving the icon moves the whole
        // text stack.
        statusLabel.setPosition(
            dimens.hudWidth / 2f, currentIcon.y - 20f, Align.center
        )
        statusLabel.style.fontColor = indicatorColor(pingData = currentData)
        addActor(statusLabel)

        pingRateLabel.setPosition(dimens.hudWidth / 2f, statusLabel.y - 20f, Align.center)
        addActor(pingRateLabel)

        recommendLabel.setPosition(
            dimens.hudWidth / 2f, pingRateLabel.y - 20f, Align.center
        )
        addActor(recommendLabel)

        // Runs last so the icon swap copies the bounds just set on the placeholder and the labels
        // receive their text.
        refreshIndicator()
    }

    /** Selects which slide target animateLowered moves to */
    private var lowered = false

    /**
     * With lowered false the target is y = hudHeight; with it true the target is hudHeight plus
     * the background height; both moves take half a second. The flag is only read here.
     */
    fun animateLowered() {
        if (!lowered) {
            addAction(
                Actions.moveTo(
                    0f,
                    hudHeight, 0.5f, Interpolation.linear,
                )
            )
        } else {
            addAction(
                Actions.moveTo(
                    0f,
                    hudHeight + HudDimensions.bgRegionHeight, 0.5f, Interpolation.linear
                )
            )
        }
    }

    fun updatePingData(currentData: PingModel) {
        this.currentData = currentData
        this.pingRate = currentData.pingRate
        // The colour is set before refreshIndicator so the new status text appears in the matching
        // colour.
        statusLabel.style.fontColor = indicatorColor(pingData = currentData)
        refreshIndicator()
    }

    private fun refreshIndicator() {
        val ind = currentData.pingIndicator
        val previousIcon = currentIcon
        var iconLabel = ""
        when (ind) {
            PingIndicator.GOOD -> {
                iconLabel = "Good"
                currentIcon = goodIcon
            }

            PingIndicator.OK -> {
                iconLabel = "Weak"
                currentIcon = weakIcon
            }

            PingIndicator.BAD -> {
                iconLabel = "Bad"
                currentIcon = badIcon
            }
        }
        // Swaps only when the indicator changed; the new icon takes the old one's bounds, so going
        // GOOD to BAD puts badIcon where goodIcon was and detaches goodIcon.
        if (currentIcon !== previousIcon) {
            currentIcon.setBounds(previousIcon.x, previousIcon.y, previousIcon.width, previousIcon.height)
            previousIcon.remove()
            addActor(currentIcon)
        }
        statusLabel.setText("Your network is $iconLabel")
        pingRateLabel.setText("$pingRate ms Ping Rate")
    }

    /**
     * Gives each indicator the hue of its icon: green for GOOD, yellow for OK, red for BAD.
     */
    private fun indicatorColor(pingData: PingModel): Color {
        return when (pingData.pingIndicator) {
            PingIndicator.GOOD -> Color.valueOf("#3CC5A2")
            PingIndicator.BAD -> Color.valueOf("#DF3F57")
            PingIndicator.OK -> Color.valueOf("#FEC500")
        }
    }

    fun isLowered(): Boolean = lowered
    fun setLowered(flag: Boolean) {
        this.lowered = flag
    }

    fun getPingRate() = pingRate

    /**
     * Keeps invalidation within this group instead of passing it up to the parents.
     */
    override fun invalidateHierarchy() = invalidate()


    /**
     * Builds the three label styles from one distance-field font at sizes 14, 12 and 10; body and
     * footer are opaque white, and header takes the factory defaults.
     */
    class PingStyle(loader: AssetLoader) {
        private val background: SpriteDrawable =
            DefaultAsset.CIRCLE_INNER_2PX.tintedDrawable(ColorUtils.fromRgb888(0xFFFFFF, 0f))
        private val headerStyle: MegaLabel.MegaLabelStyle
        private val bodyStyle: MegaLabel.MegaLabelStyle
        private val footerStyle: MegaLabel.MegaLabelStyle

        init {
            val df = DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont
            headerStyle = FontStyleFactory.createStyleWithDefaults(
                df, 14
            )
            bodyStyle = FontStyleFactory.createStyle(
                df, 12,
                ColorUtils.fromRgb888(0xFFFFFF, 1f)
            )
            footerStyle = FontStyleFactory.createStyle(
                df, 10,
                ColorUtils.fromRgb888(0xFFFFFF, 1f)
            )
        }

        fun getHeaderStyle() = headerStyle
        fun getBodyStyle() = bodyStyle
        fun getFooterStyle() = footerStyle
    }
}
