package app.ui7

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * SquareLayoutModifier
 *
 * Custom [Function3] implementation that forces its content to be square by measuring
 * the child composable with equal width and height constraints based on the larger of
 * measured width or height.
 *
 * This is used internally by the `Modifier.squareLayout()` extension to build
 * layouts that must always maintain a 1:1 aspect ratio.
 */
object SquareLayoutModifier : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        layout: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult = measureSquare(layout, measurable, constraints)

    fun measureSquare(
        layout: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The natural size is read from intrinsics, so the child is measured only once.
        val tempWidth = measurable.maxIntrinsicWidth(constraints.maxHeight)
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val tempHeight = measurable.maxIntrinsicHeight(constraints.maxWidth)
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        // A 40×24 child gives size 40.
        val size = maxOf(tempWidth, tempHeight)
        // copy takes minWidth, maxWidth, minHeight, maxHeight, so both axes are fixed to size,
        // whatever the incoming bounds.
        val placeable = measurable.measure(constraints.copy(size, size, size, size))
        // The larger side is used again so the reported layout stays square even if the child
        // comes out unequal.
        val layoutSize = maxOf(placeable.width, placeable.height)
        return layout.layout(
            width = layoutSize,
            height = layoutSize,
            placementBlock = SquarePlacementLambda(placeable = placeable)
        )
    }

    private class SquarePlacementLambda(
        private val placeable: Placeable
    ) : Function1<Placeable.PlacementScope, Unit> {
        override fun invoke(layout: Placeable.PlacementScope): Unit = with(layout) {
            // Placed at the top-left corner with zIndex 0.
            placeable.place(0, 0, 0f)
        }
    }
}
