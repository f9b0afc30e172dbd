package compose.material.shape

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The corner shapes the screens clip to, by name, as `CornerShapes.default`. */
object CornerShapes {
/**
 * A shape with all corners rounded by 50%
 */
val default: CornerShape = ofPercent(50)

/**
 * Create a shape with top start, top end, bottom end, and bottom start corners with [Dp] sizes
 */
fun ofDpCorners(
    topStart: Dp = 0.dp,
    topEnd: Dp = 0.dp,
    bottomEnd: Dp = 0.dp,
    bottomStart: Dp = 0.dp
): CornerShape = CornerShape(
    cornerSizeOfDp(topStart),
    cornerSizeOfDp(topEnd),
    cornerSizeOfDp(bottomEnd),
    cornerSizeOfDp(bottomStart)
)

/**
 * Creates a [CornerShape] instance with [percent]% of corners rounded
 */
fun ofPercent(percent: Int): CornerShape = ofCorner(cornerSizeOfPercent(percent))

/**
 * Creates a [CornerShape] instance using a single [CornerSize] for all edges
 */
fun ofCorner(corner: CornerSize): CornerShape = CornerShape(corner, corner, corner, corner)

/**
 * Creates a [CornerShape] instance with [size] dp of size
 */
fun ofDp(size: Dp): CornerShape = ofCorner(cornerSizeOfDp(size))
}
