/*
 * Draws a marker for a seat's table role on top of a normal Image, with the role chosen from a
 * code passed to setType. The marker is a square whose side equals the layout's rotated font size,
 * offset by half a side from the actor's corner. With no region set, only the base image is drawn.
 */
package poker.ui.seat

import app.common.PlayerUpdate
import app.core.TableAssets
import app.layout.LayoutMetrics
import com.badlogic.gdx.graphics.g2d.Batch
import com.badlogic.gdx.graphics.g2d.TextureAtlas
import com.badlogic.gdx.scenes.scene2d.ui.Image
import com.pribenia.games.engine.app_constants.PlayerStatus
import com.pribenia.games.engine.social.components.PlayerStatusComponent

class PlayerTypeImage(private val assetManager: TableAssets, private val lm: LayoutMetrics) : Image(), PlayerStatusComponent {
    init {
        name = "Player Type Image"
    }

    private var region: TextureAtlas.AtlasRegion? = null
    private var listener: ((String) -> PlayerStatusComponent?)? = null
    override fun setSiblingProvider(provider: ((String) -> PlayerStatusComponent?)?) {
        listener = provider
    }

    fun setType(type: String) {
        // Combined codes reuse single markers: DBB draws the D region and DSB the SB region. Any
        // unknown code clears the marker.
        region =  when(type) {
                "D" -> assetManager.oppDRegion
                "BB" -> assetManager.oppBbRegion
                "SB" -> assetManager.oppSbRegion
                "DBB" -> assetManager.oppDRegion
                "DSB" -> assetManager.oppSbRegion
                else -> null
            }
    }

    override fun updatePlayerStatus(status: PlayerStatus, isIngame: Boolean) {
    }

    override fun applyData(data: PlayerUpdate) {
    }

    override fun reset() {
        region = null
    }


    override fun draw(batch: Batch, parentAlpha: Float) {
        super.draw(batch, parentAlpha)
        val targetWidth = lm.getRotatedFontSize()
        val targetHeight = targetWidth
        region?.let {
            // With a side of 20 at actor position (100, 50), the marker covers x 110 to 130 and y
            // 60 to 80.
            batch.draw(it, x + targetWidth / 2, y + targetHeight / 2, targetWidth, targetHeight)
        }
    }
}
