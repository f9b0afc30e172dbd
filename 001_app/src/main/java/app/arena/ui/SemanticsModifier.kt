package app.arena.ui

import g2.b0_2
import g2.z_2
import q1.SemanticsPropertyReceiver

/**
 * Adds no behaviour of its own: every call passes the receiver and the stored source to b0_2.a.
 */
class SemanticsModifier(
    private val source: z_2,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        applySemantics(semantics)
    }

    fun applySemantics(semantics: SemanticsPropertyReceiver) {
        b0_2.a(semantics, source)
    }
}
