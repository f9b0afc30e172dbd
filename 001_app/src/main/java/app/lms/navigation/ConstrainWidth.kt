/*
 * Constraint block that centers a layout horizontally and sets its bottom the given margin above
 * the parent's bottom, leaving width and height unset.
 */
package app.lms.navigation

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class ConstrainWidth(private val margin: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, margin)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
