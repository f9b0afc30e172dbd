/*
 * Holds the size-10 white label style, from the default rounded font, that every toast label is
 * built with.
 */
package devtools.overlay

import app.asset.AssetLoader
import app.scene.support.FontStyleFactory
import com.badlogic.gdx.graphics.Color
import com.pribenia.games.engine.asset.DefaultFont
import widgets.MegaLabel.MegaLabelStyle

class ToastStyle(loader: AssetLoader) {
    val fontStyle: MegaLabelStyle = FontStyleFactory.createStyleFromFont(
        DefaultFont.GOTHAM_ROUNDED_MEDIUM, 10, Color.WHITE
    )
}
