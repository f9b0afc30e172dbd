package compose.material.shape

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Creates a [CornerSize] instance with [percent] size
 */
fun cornerSizeOfPercent(percent: Int): CornerSize = PercentCornerSize(percent.toFloat())

/**
 * Creates a [CornerSize] instance with [size] dp of size
 */
fun cornerSizeOfDp(size: Dp): CornerSize = DpCornerSize(size)

/**
 * The result is always zero pixels, whatever the shape size or density.
 */
private val ZeroCornerSize: CornerSize = object : CornerSize {
    override fun toPx(shapeSize: Long, density: Density): Float = 0f
    override fun toString(): String = "ZeroCornerSize"
}
