package app.ui7

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block that exposes [source] as the design info provider:
 *   semantics {
 *       designInfoProvider = source
 *   }
 */
class SemanticsLambda(private val source: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes the measurer in the semantics tree under the design info provider key.
        semantics.designInfoProvider = source
    }
}
