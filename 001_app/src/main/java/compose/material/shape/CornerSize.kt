package compose.material.shape

import androidx.compose.ui.unit.Density

/**
 * CornerSize defines the size for a particular corner of a shape
 *
 * @see CornerShape
 */
interface CornerSize {
    /**
     * Computes the corner size in pixels
     *
     * @param shapeSize The size of the shape the corner is applied to
     * @param density Density of the current screen
     */
    fun toPx(shapeSize: Long, density: Density): Float
}
