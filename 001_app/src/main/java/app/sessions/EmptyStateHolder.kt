/*
 * Supplies a lazy list item lambda that only adds a spacer24 gap.
 */
package app.sessions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.components.spacer24

object EmptyStateHolder {
    val emptyStateLambda:  @Composable LazyItemScope.() -> Unit = {
        spacer24()
    }
}
