/*
 * Constraint block that pins a layout's bottom to the parent's bottom with the given margin and
 * stretches its width to the parent. Height is left unset.
 */
package app.lms.navigation

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private class ConstrainFillWidthCentered(private val margin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.matchParent
    }
}
