/*
 * Gives a corner a fixed size in dp, turned into pixels with the screen density, so the result
 * never depends on the size of the shape.
 */
package compose.material.shape

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class DpCornerSize(private val size: Dp) : CornerSize {
    /**
     * shapeSize is ignored here; for example 8.dp at a density of 2 gives 16 px.
     */
    override fun toPx(shapeSize: Long, density: Density): Float = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String = "CornerSize(size = ${size.value}.dp)"
}
