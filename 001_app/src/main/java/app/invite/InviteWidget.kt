/*
 * Builds a clickable invite tile: a tinted rounded background, a plus icon, and a centred label
 * below the icon. A click logs and then calls the availability helper's sendInvite. InviteStyle
 * supplies the background and the label style. Its label style is only filled in when the asset
 * loader notifies its listener. That must happen before a widget is built, because the label reads
 * the style during construction.
 */
package app.invite

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.engine.utils.assets.DefaultAsset
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import com.pribenia.games.engine.values.Theme
import app.asset.AssetLoader
import app.config2.GameConfig
import app.scene.support.ColorUtils
import app.scene.support.FontStyleFactory
import app.scene.support.onClick
import widgets.ClipImage
import widgets.MegaLabel

class InviteWidget(
    size: Vector2,
    pos: Vector2,
    style: InviteStyle,
    private val inviteButtonStateHandler: InviteAvailability
) : WidgetGroup() {

    private val background = ClipImage(style.backgroundRegion)
    private val icon = ClipImage(
        TextureRegionDrawable(
            DefaultAtlas.atlas.findRegion("BelveNia/AddSymbol")
        )
    )
    private val iconSize = 24f
    private val label = MegaLabel("Invite", style.inviteLabelStyle)

    init {
        // The group is taller than the background by half its width minus 5. For size (80, 60) the
        // height is 60 + 40 - 5 = 95, while the background stays 80 by 60 and sits 10 below pos.
        setSize(size.x, size.y + size.x / 2f - 5f)
        setPosition(0f, 0f, Align.bottomLeft)
        background.color = style.backgroundColor
        background.setSize(size.x, size.y)
        background.setPosition(pos.x, pos.y - 10f, Align.bottomLeft)
        addActor(background)
        icon.setSize(iconSize, iconSize)
        // The 24f literals here match iconSize. The icon centre sits 12 above the group's middle,
        // and the 12-high label is centred 12 above the bottom.
        icon.setPosition(width / 2f, height / 2f + 24f / 2f, Align.center)
        addActor(icon)
        label.setAlignment(Align.center)
        label.setSize(size.x, 24f / 2)
        label.setPosition(width / 2f, 24f / 2f, Align.center)
        addActor(label)
        onClick { handleClick() }
    }

    class InviteStyle(loader: AssetLoader) {
        val backgroundRegion = DefaultAsset.ROUNDED_RECT_4PX.region()
        var backgroundColor = ColorUtils.fromRgb888(0x000000, 0.4f)
            private set
        lateinit var inviteLabelStyle: MegaLabel.MegaLabelStyle

        init {
            loader.addListener { applyTheme() }
        }

        private fun applyTheme() {
            val color = when (GameConfig.theme.currentScheme) {
                Theme.ColorScheme.DARK -> 0xFFFFFF
                Theme.ColorScheme.LIGHT -> 0x000000
            }
            inviteLabelStyle = FontStyleFactory.createStyle(
                DefaultFont.GOTHAM_ROUNDED_MEDIUM.distanceFieldFont,
                10,
                ColorUtils.fromRgb888(color)
            )
        }
    }

    private fun handleClick() {
        Gdx.app.log("InviteWidget", "clicked")
        inviteButtonStateHandler.sendInvite()
    }
}
