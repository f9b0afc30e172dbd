/*
 * Keeps one drawable per player id that shows that player's latest video texture, starting from a
 * 10 by 10 placeholder.
 */
package videochat

import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.scenes.scene2d.utils.Drawable
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable

class VideoTextureCache {
    private val drawables = mutableMapOf<String, TextureRegionDrawable>()

    private fun getOrCreateDrawable(pid: String): TextureRegionDrawable {
        return drawables.getOrPut(pid) {
            TextureRegionDrawable(Texture(10, 10, Pixmap.Format.RGBA8888))
        }
    }

    fun setTexture(pid: String, tex: Texture) {
        drawables[pid]?.region?.texture?.let {
            if (tex == it) return // Do not change texture if it is same as existing texture
        }

        // The old texture is disposed before the region switches over, and the sameness check
        // above keeps a repeated texture from being disposed while in use.
        getOrCreateDrawable(pid).region.texture?.dispose()
        getOrCreateDrawable(pid).region.setRegion(tex)
    }

    fun getDrawable(pid: String): Drawable = getOrCreateDrawable(pid)
}
