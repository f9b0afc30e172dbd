package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The 12 dp gap below summaryRef.bottom is the only 12 dp margin here. Icon and CTA both link to this
 * badge.
 */
internal class BadgeConstraints(
    private val summaryRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainBadge(constrainAs)
    }

    fun constrainBadge(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            /* anchor = */ constrainAs.parent.start,
            /* margin = */ Dp(8f),
        )
        constrainAs.top.linkTo(
            /* anchor = */ summaryRef.bottom,
            /* margin = */ Dp(12f),
        )
        constrainAs.end.linkTo(
            /* anchor = */ constrainAs.parent.end,
            /* margin = */ Dp(8f),
        )
        constrainAs.width = Dimension.fillToConstraints
    }
}
