/*
 * Constraint block for the topmost row. It spans the parent horizontally, starts at the parent's
 * top, and ends where the given reference begins; invoke forwards the scope to constrain.
 */
package app.referearn.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsForTopRow(private val constrainedRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit>
{
    override fun invoke(constrainAs: ConstrainScope): Unit {
        return constrain(constrainAs)
    }

    // Start, top and end follow the parent; the bottom is linked to the reference.
    private fun constrain(constrainAs: ConstrainScope): Unit {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Tying the bottom to the reference's top keeps this row above that element.
        constrainAs.bottom.linkTo(this.constrainedRef.top)
        constrainAs.width = Dimension.fillToConstraints
    }
}
