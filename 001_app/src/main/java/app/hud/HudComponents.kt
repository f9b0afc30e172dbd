/*
 * Holds five hud widgets, each built lazily from its own part of the table hud style the first
 * time it is read. The circle-masked shader is the exception: it is built when the holder is
 * constructed and shared by the buy-in and actions widgets.
 */
package app.hud

import app.images.ImageCache
import com.pribenia.games.engine.hud.HudUpdater
import com.pribenia.games.engine.hud.components.BookLabelWidget
import com.pribenia.games.engine.hud.components.InfoPanelWidget
import com.pribenia.games.engine.hud.components.PriceLabelGroup
import com.pribenia.games.engine.hud.components.ScoreWidget
import com.pribenia.games.engine.hud.components.SimpleLabelWidget
import com.pribenia.games.engine.utils.assets.DefaultAsset
import fx.mask.MaskedTextureShader

class HudComponents(hudStyle: TableHud.Style, imageFetcher: ImageCache, hudUpdater: HudUpdater) {
    /**
     * One instance goes to both image widgets, so they mask their images with the same circle
     * region.
     */
    private val circle = MaskedTextureShader(DefaultAsset.CIRCLE.region())

    private val buyInComponent by lazy {
        // The buy-in widget gets a bound reference to hudUpdater.value, so it reads the value
        // through the updater whenever it calls it.
        ScoreWidget(hudStyle.buyInStyle, imageFetcher, circle, hudUpdater::value)
    }
    private val actionsComponent by lazy {
        InfoPanelWidget(hudStyle.actionStyle, imageFetcher, circle)
    }
    private val takeChipComponent by lazy {
        BookLabelWidget(hudStyle.chipStyle)
    }
    private val betDetailsComponent by lazy {
        PriceLabelGroup(hudStyle.hudPanelStyle)
    }
    private val chatWindowComponent by lazy {
        SimpleLabelWidget(hudStyle.avatarStyle)
    }
}
