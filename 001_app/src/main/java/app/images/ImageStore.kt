/*
 * Holds one url's decoded regions and progress flags; equality ignores done and loading.
 */
package app.images

import com.badlogic.gdx.graphics.g2d.TextureRegion

data class ImageStore(
    var image: TextureRegion? = null,
    var circularImage: TextureRegion? = null
) {
    var done: Boolean = false
    var loading: Boolean = false
}
