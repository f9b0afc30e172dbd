/*
 * Places the summary 16 dp below the title and 16 dp from the parent's start, and ends it 16 dp
 * before the icon's start.
 */
package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SummaryConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val iconRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainSummary(constrainAs)
    }

    fun constrainSummary(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            /* anchor = */ constrainAs.parent.start,
            /* margin = */ Dp(16f),
        )
        constrainAs.top.linkTo(
            /* anchor = */ titleRef.bottom,
            /* margin = */ Dp(16f),
        )
        // Linking the end to iconRef.start rather than the parent narrows the summary to the space
        // before the icon. The icon in turn hangs from the badge, which sits below this summary.
        constrainAs.end.linkTo(
            /* anchor = */ iconRef.start,
            /* margin = */ Dp(16f),
        )
        // Only width is set, to fillToConstraints. IconConstraints sets both width and height to wrapContent.
        constrainAs.width = Dimension.fillToConstraints
    }
}
