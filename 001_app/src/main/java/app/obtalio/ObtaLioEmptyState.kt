/*
 * Supplies the lazy-list item shown when there are no referred players.
 */
package app.obtalio

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.spacer12

object ObtaLioEmptyState {

    /**
     * A spacer12 gap, then the fixed message padded 12 dp on both sides in the theme's primary
     * text color.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        spacer12()
        Text(
            "No referred players",
            Modifier.padding(horizontal = 12.dp),
            ThemeState.colors.textPrimary,
            style = Typography.valueMedium
        )
    }
}
