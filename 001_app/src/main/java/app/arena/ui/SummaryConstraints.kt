package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Captures both the title ref and the icon ref, so ArenaCardContent rebuilds it when either id
 * changes.
 */
internal class SummaryConstraints(
    private val titleRef: ConstrainedLayoutReference,
    private val iconRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainSummary(constrainAs)
    }

    fun constrainSummary(constrainAs: ConstrainScope) {
        constrainAs.g().linkTo(
            /* anchor = */ constrainAs.f().e(),
            /* margin = */ Dp(16f),
        )
        constrainAs.h().linkTo(
            /* anchor = */ titleRef.b(),
            /* margin = */ Dp(16f),
        )
        constrainAs.d().linkTo(
            /* anchor = */ iconRef.e(),
            /* margin = */ Dp(16f),
        )
        // Only j is set, with Dimension.a(). IconConstraints sets both j and i to Dimension.b().
        constrainAs.j(Dimension.a())
    }
}
