/*
 * Wrapping label that shows the conversion factor prefixed with "BB Rs".
 */
package app.ui.label

import app.asset.AssetLoader
import app.scene.support.createStyleFromFont
import com.pribenia.games.engine.asset.DefaultFont
import kotlin.properties.Delegates
import widgets.MegaLabel

class BbRsConversionFactorLabel(style: BbRsLabelStyle) : MegaLabel("", style.labelStyle),
    ConversionFactorView {

    /**
     * The text changes only when the value differs. Assigning "0" first leaves the label empty,
     * because "0" is already the initial value.
     */
    override var conversionFactor: String by Delegates.observable("0") { _, old, new ->
        if (old != new) {
            setText("BB Rs $new")
        }
    }

    init {
        setWrap(true)
    }

    class BbRsLabelStyle(loader: AssetLoader) {
        /**
         * Size 9 of the rounded book font.
         */
        val labelStyle = createStyleFromFont(DefaultFont.GOTHAM_ROUNDED_BOOK, 9)
    }
}
