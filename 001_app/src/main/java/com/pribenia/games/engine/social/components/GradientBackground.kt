/*
 * Shows a fixed black gradient image from the default atlas behind a player's social HUD entry. As
 * a PlayerStatusComponent it stores a sibling provider, but status updates, data and reset leave
 * it unchanged.
 */
package com.pribenia.games.engine.social.components

import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.utils.assets.DefaultAtlas
import app.asset.AssetLoader
import app.common.PlayerUpdate
import widgets.ClipImage

class GradientBackground(private val style: GradientStyle) : ClipImage(style.region),
    PlayerStatusComponent {
    private var siblingProvider: ((String) -> PlayerStatusComponent?)? = null
    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        siblingProvider = provider
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {}
    override fun applyData(data: PlayerUpdate) {}
    override fun reset() {}

    class GradientStyle(loader: AssetLoader) {
        companion object {
            /**
             * Looked up once, on first use of the companion, so every GradientStyle shares the
             * same region.
             */
            private var backgroundRegion =
                DefaultAtlas.atlas.findRegion("BelveNia/BlackGradient")
        }

        val region: TextureRegion = backgroundRegion
    }
}
