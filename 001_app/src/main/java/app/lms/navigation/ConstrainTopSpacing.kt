/*
 * Constraint block that centers a layout horizontally and sets its bottom 36 dp above the parent's
 * bottom.
 */
package app.lms.navigation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainTopSpacing : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom, 36.dp)
    }
}
