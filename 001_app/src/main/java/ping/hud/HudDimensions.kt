/*
 * Holds HUD layout sizes: the background region's pixel height and the configured screen width.
 */
package ping.hud

import app.config2.GameConfig
import com.pribenia.games.engine.utils.assets.DefaultAtlas

object HudDimensions {
    val bgRegionHeight = DefaultAtlas.atlas.findRegion("TopSheet/bg").regionHeight
    val hudWidth: Float = GameConfig.screenWidth
}
