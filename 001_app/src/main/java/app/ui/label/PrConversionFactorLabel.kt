/*
 * Wrapping label that shows the conversion factor prefixed with "PR", centred unless the screen
 * ratio is wide.
 */
package app.ui.label

import app.asset.AssetLoader
import app.config2.GameConfig
import app.scene.support.createStyleFromFont
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.asset.DefaultFont
import kotlin.properties.Delegates
import widgets.MegaLabel

class PrConversionFactorLabel(style: PrLabelStyle) : MegaLabel("", style.labelStyle),
    ConversionFactorView {

    /**
     * Updates the text only on a real change. Assigning "0" first keeps the label empty, since "0"
     * is the starting value.
     */
    override var conversionFactor: String by Delegates.observable("0") { _, old, new ->
        if (old != new) {
            setText("PR $new")
        }
    }

    init {
        setWrap(true)
        // Wide ratios keep the label's default alignment.
        if (!GameConfig.isRatioWide) {
            setAlignment(Align.center)
        }
    }

    class PrLabelStyle(loader: AssetLoader) {
        /**
         * Size 10 of the rounded book font.
         */
        val labelStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 10)
    }
}
