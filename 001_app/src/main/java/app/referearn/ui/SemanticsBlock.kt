package app.referearn.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import g2.b0_2
import g2.z_2

internal class SemanticsBlock(private val source: z_2) {
    fun applySemantics(scope: SemanticsPropertyReceiver) {
        // Hands the receiver and the held source to b0_2.a; no other work happens here.
        b0_2.a(scope, source)
    }
}
