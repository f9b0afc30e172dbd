/*
 * Reusable lazy-list item bodies: one only adds vertical space, and one shows a centered,
 * full-width message that no rewards exist, set between two spacers in the shared typography and
 * current theme text color.
 */
package app.brivanex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.spacer12
import app.compose.components.spacer16
import app.compose.components.spacer24

object EmptyStateComposables {
    /**
     * Each value is a LazyItemScope extension lambda, so it can be passed straight to a lazy
     * list's item slot.
     */
    val placeholderContent: @Composable LazyItemScope.() -> Unit = {
        spacer24()
    }

    val rewardsEmptyContent: @Composable LazyItemScope.() -> Unit = {
        spacer16()
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "No rewards found. Keep playing to get rewards!",
            style = Typography.bodyMedium,
            color = ThemeState.colors.textPrimary,
            textAlign = TextAlign.Center
        )
        spacer12()
    }
}
