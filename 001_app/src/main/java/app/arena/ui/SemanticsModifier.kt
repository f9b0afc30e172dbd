@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.arena.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Adds no behaviour of its own: every call sets the stored source as the receiver's designInfoProvider.
 */
class SemanticsModifier(
    private val source: DesignInfoProvider,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = source
    }
}
