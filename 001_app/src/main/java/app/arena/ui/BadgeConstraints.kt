package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The 12 dp gap below summaryRef.b() is the only 12 dp margin here. Icon and CTA both link to this
 * badge.
 */
internal class BadgeConstraints(
    private val summaryRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainBadge(constrainAs)
    }

    fun constrainBadge(constrainAs: ConstrainScope) {
        constrainAs.g().linkTo(
            /* anchor = */ constrainAs.f().e(),
            /* margin = */ Dp(8f),
        )
        constrainAs.h().linkTo(
            /* anchor = */ summaryRef.b(),
            /* margin = */ Dp(12f),
        )
        constrainAs.d().linkTo(
            /* anchor = */ constrainAs.f().c(),
            /* margin = */ Dp(8f),
        )
        constrainAs.j(Dimension.a())
    }
}
