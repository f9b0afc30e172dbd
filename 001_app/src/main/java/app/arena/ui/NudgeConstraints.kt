package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Its h and c links come from the CTA ref, and only its g link uses the parent.
 */
internal class NudgeConstraints(
    private val ctaRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainNudge(constrainAs)
    }

    fun constrainNudge(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            /* anchor = */ constrainAs.parent.start,
            /* margin = */ Dp(16f),
        )
        // There is no margin on either CTA link, so the nudge sits flush against ctaRef.top and
        // ctaRef.bottom.
        constrainAs.top.linkTo(
            /* anchor = */ ctaRef.top,
        )
        constrainAs.bottom.linkTo(
            /* anchor = */ ctaRef.bottom,
        )
    }
}
