/*
 * Supplies a ready-made lazy-list item that shows a 12 dp spacer and then a padded "No profile
 * views" label in the theme's secondary text colour.
 */
package app.velvira

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState
import app.compose.colors.Typography
import app.compose.components.spacer12

object NoViewsComposables {
    /**
     * Typed with a LazyItemScope receiver so it can be passed as item content; with() brings the
     * private object's extension Content into scope.
     */
    val noViewsContent: @Composable LazyItemScope.() -> Unit = {
        with(NoViewsContent) { Content() }
    }

    private object NoViewsContent {
        @Composable
        fun LazyItemScope.Content() {
            spacer12()
            Text(
                text = "No profile views",
                modifier = Modifier.padding(horizontal = 12.dp),
                color = ThemeState.colors.secondaryText,
                style = Typography.valueMedium,
            )
        }
    }
}
