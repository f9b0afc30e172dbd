package app.ui9

import app.core.GameData
import app.core.TableAssets
import app.logging.Loggers
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.ui.Label
import widgets.MegaLabel

/**
 * Shared theme values; every lateinit property here throws until initialise has run.
 */
object UiTheme {
    private var resources: TableAssets? = null
    lateinit var alertColor:Color
    lateinit var orangeColor:Color
    lateinit var yellowColor:Color
    lateinit var greenColor:Color
    lateinit var accentColor:Color
    lateinit var blueColor:Color
    lateinit var headerLabelStyle: Label.LabelStyle
    lateinit var bodyLabelStyle:Label.LabelStyle
    lateinit var cardBackRegion:TextureAtlas.AtlasRegion
    lateinit var highlightBgColor:Color
    lateinit var square: TextureAtlas.AtlasRegion
    lateinit var disabledGreyText:Color
    lateinit var trayBg: NinePatch
    lateinit var blackLabelColor: Color
    val defaultPadding = 10f
    val defaultHoldDelay = 0.4f

    lateinit var gothMed14: DistanceFieldFont
    lateinit var gothBook14: DistanceFieldFont
    lateinit var hundredPercentColor: Color
    lateinit var overlayColor: Color

    fun colorFromHex(hexString: String): Color {
        return colorFromHexAlpha(hexString, 1f)
    }

    /**
     * Before initialise this only logs a warning; the colour still comes from the static factory,
     * so it is usable early.
     */
    fun colorFromHexAlpha(hexString: String, alpha: Float): Color {
        if (resources == null) {
            Loggers.engineLogger.infoLogger.write("Poker", "Resources not initialised")
        }
        return TableAssets.PATCH_FACTORY.parseHexColor(hexString, alpha)
    }

    /**
     * Must run once before any lateinit property or createBar is read.
     */
    fun initialise(am: TableAssets, gameData: GameData) {
        this.resources = am
        headerLabelStyle = am.labelStyleGothMed
        bodyLabelStyle = am.labelStyleGothBook
        cardBackRegion = am.circleRegion
        square = am.squareRegion
        disabledGreyText = am.disabledTextColor
        trayBg = am.flatTrayPatch
        // Scale is relative to a 360x640 layout, e.g. a 720-wide virtual width gives scaleX 2.
        scaleX = gameData.virtualWidth / 360f
        scaleY = gameData.virtualHeight / 640f
        alertColor = colorFromHex("DF3F57")
        orangeColor = colorFromHex("F46240")
        yellowColor = colorFromHex("F2B600")
        greenColor = colorFromHex("3CC5A2")
        accentColor = colorFromHex("3CC5A2")
        blueColor = colorFromHex("728EE3")
        hundredPercentColor = colorFromHex("3CC5A2")
        highlightBgColor = colorFromHexAlpha("3CC5A2", 0.15f)
        blackLabelColor = colorFromHex("333333")
        overlayColor = colorFromHexAlpha("16192C", 0.95f)
        gothMed14 = am.getFont(true)
        gothBook14 = am.getFont(false)
    }

    /**
     * Throws if called before initialise, since resources is still null.
     */
    fun createBar(med: Boolean, targetHeight: Float, color: Color): MegaLabel.MegaLabelStyle {
        return resources!!.createLabelStyleWithColor(med, targetHeight, color)
    }



    private var scaleX = 1.0f
    private var scaleY = 1.0f

}
