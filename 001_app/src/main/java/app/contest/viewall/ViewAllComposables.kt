/*
 * Holds one shared lazy-list item lambda that only calls spacer16.
 */
package app.contest.viewall

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.components.spacer16

object ViewAllComposables {

    val content: @Composable (LazyItemScope.() -> Unit) = {
        spacer16()
    }
}
