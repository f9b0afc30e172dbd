package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The icon's c() link hangs from the badge ref with no margin. Its other two links go to the
 * parent with 8 dp each.
 */
internal class IconConstraints(
    private val badgeRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainIcon(constrainAs)
    }

    fun constrainIcon(constrainAs: ConstrainScope) {
        constrainAs.h().linkTo(
            /* anchor = */ constrainAs.f().f(),
            /* margin = */ Dp(8f),
        )
        constrainAs.d().linkTo(
            /* anchor = */ constrainAs.f().c(),
            /* margin = */ Dp(8f),
        )
        constrainAs.c().linkTo(
            /* anchor = */ badgeRef.f(),
        )
        constrainAs.j(Dimension.b())
        constrainAs.i(Dimension.b())
    }
}
