/*
 * Constraint block that keeps the layout 24 dp from both parent sides and places its bottom 24 dp
 * above the anchor's top edge.
 */
package app.lms.navigation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainStartToAnchor(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 24.dp)
        scope.end.linkTo(scope.parent.end, 24.dp)
        scope.bottom.linkTo(anchor.top, 24.dp)
    }
}
