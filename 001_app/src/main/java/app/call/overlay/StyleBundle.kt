/*
 * Groups the styles for a call's popup, video floaters and video tiles, each built from one
 * AssetLoader, together with a placeholder drawable from the default atlas.
 */
package app.call.overlay

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader

class StyleBundle(loader: AssetLoader) {
    val popupStyle = CallPopup.PopupStyle(loader)
    val labelStyles = VideoFloater.FloaterStyle(loader)
    val tileStyles = VideoTile.TileStyle(loader)
    /**
     * This is a var, so it can be replaced after construction; the default region is looked up in
     * DefaultAtlas when the bundle is built.
     */
    var placeholder: Drawable =
        TextureRegionDrawable(DefaultAtlas.atlas.findRegion("BelveNia/placeHolder"))

    /**
     * Applies one color to both status styles after the primary constructor has built them.
     */
    constructor(loader: AssetLoader, stateDisplayBgColor: Color): this(loader) {
        labelStyles.statusStyle.setColor(stateDisplayBgColor)
        tileStyles.controlsStyle.setColor(stateDisplayBgColor)
    }
}
