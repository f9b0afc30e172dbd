/*
 * Holds an optional texture, an optional color and a line width.
 */
package app.ui9

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.TextureRegion
import kotlin.jvm.JvmField

class SheetStyle {
	@JvmField
	var texture: TextureRegion? = null

	@JvmField
	var color: Color? = null

	@JvmField
	var lineWidth = 0f
}
