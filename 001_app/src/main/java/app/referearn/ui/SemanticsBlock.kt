@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.referearn.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsBlock(private val source: DesignInfoProvider) {
    fun applySemantics(scope: SemanticsPropertyReceiver) {
        // Sets the held source as the receiver's designInfoProvider; no other work happens here.
        scope.designInfoProvider = source
    }
}
