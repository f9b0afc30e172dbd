/*
 * A Compose Shape that rounds each corner by its own CornerSize, resolved against the drawn size.
 * createOutline turns the sizes into capped pixel radii and maps start and end to left and right
 * by layout direction. equals and hashCode compare all four sizes.
 */
package compose.material.shape

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A rectangle whose four corners are rounded by their [CornerSize]s, given from the top start
 * corner clockwise; start and end follow the layout direction.
 */
class CornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // CornerSize takes the size packed as Compose packs it: the width's bits high, the height's low.
        val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)
        // Each radius is capped at half the shorter side, so two corners on that side never
        // overlap: a 100×40 box caps radii at 20.
        val limit = size.minDimension / 2
        val start = topStart.toPx(packed, density).coerceIn(0f, limit)
        val end = topEnd.toPx(packed, density).coerceIn(0f, limit)
        val endBottom = bottomEnd.toPx(packed, density).coerceIn(0f, limit)
        val startBottom = bottomStart.toPx(packed, density).coerceIn(0f, limit)
        // When all four radii are zero, a plain rectangle outline is returned.
        if (start + end + endBottom + startBottom == 0f) return Outline.Rectangle(size.toRect())
        val ltr = layoutDirection == LayoutDirection.Ltr
        // In right-to-left layouts, start corners go to the right side and end corners to the
        // left.
        return Outline.Rounded(
            RoundRect(
                rect = size.toRect(),
                topLeft = CornerRadius(if (ltr) start else end),
                topRight = CornerRadius(if (ltr) end else start),
                bottomRight = CornerRadius(if (ltr) endBottom else startBottom),
                bottomLeft = CornerRadius(if (ltr) startBottom else endBottom)
            )
        )
    }

    override fun equals(other: Any?): Boolean = other is CornerShape && topStart == other.topStart &&
        topEnd == other.topEnd && bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    override fun hashCode(): Int = ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()
}
