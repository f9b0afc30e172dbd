/*
 * Keeps shared textures, nine-patches, label styles and colors for the poker views in one object,
 * copied by reference from a TableAssets in load. Every asset field is lateinit, so reading one
 * before load has run throws an exception. Calling load again replaces the references.
 */
package app.poker.view

import app.core.TableAssets
import app.ui10.Palette
import app.ui10.ScreenConfig
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.NinePatch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import widgets.MegaLabel.MegaLabelStyle

object UiAssets {


    val spacing: Float
        get() = baseSpacing
    private var baseSpacing = 10f

    private lateinit var am : TableAssets

    private var scaleX= 1f
    private var scaleY = 1f
    @JvmStatic fun colorFromHex(hexString: String?, alpha: Float): Color {
        // fails early when the assets were never loaded
        am
        return Palette.parseHexColor(hexString,alpha)
    }
    private lateinit var ninePatchAlt: NinePatch
    lateinit var roundedBg : TextureRegion
    lateinit var trayBG: NinePatch
    lateinit var labelStyleGothMed: MegaLabelStyle
    lateinit var labelStyleAlt: MegaLabelStyle
    lateinit var circle: TextureAtlas.AtlasRegion
    lateinit var square: TextureAtlas.AtlasRegion
    lateinit var drawableAlt: TextureRegionDrawable
    lateinit var historyBtn: TextureRegionDrawable
    lateinit var arrow: TextureAtlas.AtlasRegion
    lateinit var chip: TextureAtlas.AtlasRegion

    /**
     * Same as colorFromHex with alpha fixed at 1, which is fully opaque.
     */
    fun colorFromHexCode(hexString: String?):Color {
        return colorFromHex(hexString,1f)
    }
    lateinit var accentColor: Color


    /**
     * Takes the shared regions, styles and colors from the table assets and sets the screen scale.
     */
    fun load(am: TableAssets) {
        this.am = am

        trayBG =  am.flatTrayPatch
        labelStyleGothMed= am.labelStyleGothMed
        labelStyleAlt = am.labelStyleGothBook
        circle = am.circleRegion
        square = am.squareRegion
        accentColor = am.paletteY
        drawableAlt = am.checkButton
        historyBtn = am.historyButton
        arrow = am.rightArrowRegion
        // The !! throws if the table assets have no progress bar patch, which stops load before
        // roundedBg and chip are assigned.
        ninePatchAlt= am.progressBarPatch!!
        roundedBg = am.pillRegion
        chip  = am.chipRegion

         // Scale is the ratio of the design size to 360 by 640; for example, a designHeight of 720
         // gives scaleX 2.
         scaleX = ScreenConfig.designHeight/360f
         scaleY = ScreenConfig.designWidth/640f

    }

}
