/*
 * Pins the title 16 dp from the parent's top and start. With no end or width constraint it keeps
 * its wrapped width, and the summary hangs below it.
 */
package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TitleConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainTitle(constrainAs)
    }

    fun constrainTitle(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            /* anchor = */ constrainAs.parent.start,
            /* margin = */ Dp(16f),
        )
        constrainAs.top.linkTo(
            /* anchor = */ constrainAs.parent.top,
            /* margin = */ Dp(16f),
        )
    }
}
