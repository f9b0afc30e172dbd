/*
 * Places the call-to-action 16 dp below the badge and 16 dp from the parent's end and bottom,
 * leaving its start free.
 */
package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CtaConstraints(
    private val badgeRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainCta(constrainAs)
    }

    fun constrainCta(constrainAs: ConstrainScope) {
        // NudgeConstraints aligns to this element's top and bottom, so moving it moves the nudge.
        constrainAs.top.linkTo(
            /* anchor = */ badgeRef.bottom,
            /* margin = */ Dp(16f),
        )
        constrainAs.end.linkTo(
            /* anchor = */ constrainAs.parent.end,
            /* margin = */ Dp(16f),
        )
        constrainAs.bottom.linkTo(
            /* anchor = */ constrainAs.parent.bottom,
            /* margin = */ Dp(16f),
        )
    }
}
