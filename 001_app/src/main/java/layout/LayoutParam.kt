/*
 * Holds how one child is placed: an offset, a size, the child's own anchor, and the point on the
 * parent that the offset is measured from.
 */
package layout

import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.Align

data class LayoutParam(
    val pos: Vector2,
    val size: Vector2,
    val align: Int,
    val parentOriginAlignment: Int
) {
    /**
     * Builds the vectors from floats. Both anchors default to bottom-left, so (10, 20, 100, 50)
     * places a 100 by 50 child 10 right of and 20 above the parent's bottom-left corner.
     */
    constructor(
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        align: Int = Align.left or Align.bottom,
        parentOriginAlignment: Int = Align.left or Align.bottom
    ): this(
        Vector2(x, y),
        Vector2(width, height),
        align,
        parentOriginAlignment
    )
}
