/*
 * Constraint block for a full-width row that sits between two other layout references. invoke
 * passes the ConstrainScope to constrain, and the row's top follows topRef's bottom while its
 * bottom follows bottomRef's top.
 */
package app.referearn.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsForRow(private val topRef: ConstrainedLayoutReference, private val bottomRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit>
{
    override fun invoke(constrainAs: ConstrainScope): Unit {
        return constrain(constrainAs)
    }

    // Start and end follow the parent; vertically placed between the two references.
    private fun constrain(constrainAs: ConstrainScope): Unit {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(topRef.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(bottomRef.top)
        // Only the width stretches between the linked edges; the height is not set here.
        constrainAs.width = Dimension.fillToConstraints
    }
}
