/*
 * Draws a tinted black atlas region over a player slot and shows it only while the player's status
 * is SIT_OUT. Data updates and reset leave it untouched. The region is looked up once in the
 * style's companion object, so every style shares it, but a style's region can be replaced before
 * the overlay is built from it.
 */
package com.pribenia.games.engine.social.components

import app.common.PlayerUpdate
import app.scene.support.fromRgb888
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import widgets.ClipImage

class DimmedOverlay(style: OverlayStyle) : ClipImage(style.region), PlayerStatusComponent {
    init {
        setColor(0x000000.fromRgb888(0.8f))
    }

    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null

    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    /**
     * Visibility follows status on every call: any status other than SIT_OUT hides the overlay,
     * and isIngame is ignored.
     */
    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
        val isVisible = status == PlayerStatus.SIT_OUT
        setVisible(isVisible)
    }

    override fun applyData(data: PlayerUpdate) { }

    override fun reset() { }

    class OverlayStyle {
        companion object {
            private var blackOverlayRegion =
                DefaultAtlas.atlas.findRegion("BelveNia/blackOverlay")
        }

        var region: TextureAtlas.AtlasRegion = blackOverlayRegion
    }
}
