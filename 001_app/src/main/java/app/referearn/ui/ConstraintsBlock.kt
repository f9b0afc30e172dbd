/*
 * Pins an element to all four parent edges, with a bottom margin equal to the bottom inset of the
 * given padding.
 */
package app.referearn.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.foundation.layout.PaddingValues

internal class ConstraintsBlock(private val padding: PaddingValues) {
    fun applyConstraints(ref: ConstrainScope) {
        ref.start.linkTo(ref.parent.start)
        ref.top.linkTo(ref.parent.top)
        ref.end.linkTo(ref.parent.end)
        ref.bottom.linkTo(ref.parent.bottom, margin = padding.calculateBottomPadding())
    }
}
