package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The icon's bottom link hangs from the badge ref with no margin. Its other two links go to the
 * parent with 8 dp each.
 */
internal class IconConstraints(
    private val badgeRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainIcon(constrainAs)
    }

    fun constrainIcon(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            /* anchor = */ constrainAs.parent.top,
            /* margin = */ Dp(8f),
        )
        constrainAs.end.linkTo(
            /* anchor = */ constrainAs.parent.end,
            /* margin = */ Dp(8f),
        )
        constrainAs.bottom.linkTo(
            /* anchor = */ badgeRef.top,
        )
        constrainAs.width = Dimension.wrapContent
        constrainAs.height = Dimension.wrapContent
    }
}
