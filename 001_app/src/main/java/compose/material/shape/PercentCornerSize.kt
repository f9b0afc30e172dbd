/*
 * Gives a corner a size that is a share of the shape's size, so the pixel value follows the shape
 * and ignores the screen density.
 */
package compose.material.shape

import geometry.SizeUtils
import androidx.compose.ui.unit.Density

internal class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        // A percent outside 0 to 100 fails at construction with IllegalArgumentException, so every
        // instance holds a value in that range.
        require(percent in 0.0f..100.0f) { "The percent should be in the range of [0, 100]" }
    }

    /**
     * Scales SizeUtils.minDimension(shapeSize) by percent / 100; for example 50 percent of a value
     * of 200 gives 100 px.
     */
    override fun toPx(shapeSize: Long, density: Density): Float =
        SizeUtils.minDimension(shapeSize) * (percent / 100.0F)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentCornerSize) return false
        if (percent != other.percent) return false
        return true
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String = "CornerSize(size = $percent%)"
}
