/*
 * Builds two single-line banner entries for tips, each with an icon from GameAssets. It registers
 * them with igcM under the keys formatTip and gameTip as soon as it is constructed.
 */
package app.assets

import app.banner.SingleLineBanner
import app.di.DiContainer
import app.scene.support.igcM
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable

class TipsPresenter(di: DiContainer) {

    private val assets = di.GameAssets
    private val eventBus = di.igcM

    /* ---------------- Init ---------------- */

    init {
        // This runs after assets and eventBus are set, because property initialisers run first, in
        // declaration order, before the init block.
        showTips()
    }

    private fun showTips() {

        val formatTip = SingleLineBanner.Data().apply {
            icon = TextureRegionDrawable(assets.formatTipIcon)
            title = "You've activated Tips"
            subtitle = "You'll see helpful Tips as your turn ends"
        }

        val gameTip = SingleLineBanner.Data().apply {
            icon = TextureRegionDrawable(assets.gameTipIcon)
            title = "See how to play the game"
            subtitle = "This is available only during your turn"
        }

        eventBus.registerData("formatTip", formatTip)
        eventBus.registerData("gameTip", gameTip)
    }

}
