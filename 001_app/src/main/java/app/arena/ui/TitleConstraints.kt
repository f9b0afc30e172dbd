package app.arena.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links only to the parent, both with 16 dp. It captures no refs, so one shared instance serves
 * every card.
 */
internal object TitleConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainTitle(constrainAs)
    }

    fun constrainTitle(constrainAs: ConstrainScope) {
        constrainAs.g().linkTo(
            /* anchor = */ constrainAs.f().e(),
            /* margin = */ Dp(16f),
        )
        constrainAs.h().linkTo(
            /* anchor = */ constrainAs.f().f(),
            /* margin = */ Dp(16f),
        )
    }
}
