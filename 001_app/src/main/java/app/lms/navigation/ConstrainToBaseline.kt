/*
 * Constraint block that places a layout in the parent's top-end corner, 15 dp in from each of
 * those edges.
 */
package app.lms.navigation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ConstrainToBaseline : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 15.dp)
        scope.end.linkTo(scope.parent.end, 15.dp)
    }
}
