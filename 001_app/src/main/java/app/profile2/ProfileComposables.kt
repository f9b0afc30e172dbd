/*
 * Holds one shared lazy-list item body that only calls spacer24, for use inside a LazyColumn
 * scope.
 */
package app.profile2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.UiComposable
import app.compose.components.spacer24

object ProfileComposables {

    val itemContent: @Composable @UiComposable LazyItemScope.() -> Unit = {
        spacer24()
    }
}
