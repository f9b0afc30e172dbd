/*
 * Constraint block for a child placed directly under the given label and filling the rest of the
 * parent. invoke hands the ConstrainScope to constrain, which links all four edges before the
 * sizes are set.
 */
package app.referearn.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintsForLabel(private val label: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit>
{
    override fun invoke(constrainAs: ConstrainScope): Unit {
        return constrain(constrainAs)
    }

    // Start, end and bottom follow the parent; the top is linked below the label.
    private fun constrain(constrainAs: ConstrainScope): Unit {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.top.linkTo(label.bottom)
        // With fillToConstraints on both axes, the size comes from the linked edges, not from the
        // content.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
