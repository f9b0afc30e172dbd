/*
 * Fixed "Current Table" label that joins the turn indicator listeners but ignores every update, so
 * its text never changes after construction.
 */
package tablelabel

import app.asset.AssetLoader
import app.scene.support.createStyleFromFont
import app.scene.support.fromRgb888
import app.config2.GameConfig
import com.badlogic.gdx.utils.Align
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.asset.DefaultFont
import com.pribenia.games.support.multiplay.cf.TableStatus
import zennolor.TurnIndicator
import zennolor.TurnIndicatorListener
import widgets.MegaLabel

class CurrentTableLabel(style: CurrentTableStyle) : MegaLabel("Current Table", style.textStyle), TurnIndicatorListener {

    init {
        setWrap(true)
        // Text always wraps; it is centred only on layouts that are not wide.
        if (!GameConfig.isRatioWide) setAlignment(Align.center)
    }

    override fun onDataChanged(data: TurnIndicator) {}
    override fun onStatusChanged(playerStatus: PlayerStatus, tableStatus: TableStatus) {}

    class CurrentTableStyle(loader: AssetLoader) {
        /**
         * Uses the lighter Book weight where TurnStatusStyle uses Medium, at the same size and
         * white base colour.
         */
        val textStyle = createStyleFromFont(
            font = DefaultFont.GOTHAM_ROUNDED_BOOK,
            size = 9,
            color = 0xFFFFFF.fromRgb888(0.8f)
        )
    }
}
