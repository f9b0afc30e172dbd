package app.ui7

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * ComposeConstraintLambda
 *
 * Links all four edges to the parent and fills the constraints in both directions:
 *   constrainAs(anchor) {
 *       start.linkTo(parent.start)
 *       top.linkTo(parent.top)
 *       end.linkTo(parent.end)
 *       bottom.linkTo(parent.bottom)
 *       width = Dimension.fillToConstraints
 *       height = Dimension.fillToConstraints
 *   }
 *
 *   replaced with
 *    constrainAs(anchor, ParentConstraintLambda)
 */
object ParentConstraintLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints sizes the element to the span between its linked edges, so with
            // all four edges on the parent it covers the parent in both directions.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
