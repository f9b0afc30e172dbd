/*
 * Draws the drawer's loading skeleton, a 320dp wide full-height column on the surface colour. It
 * holds one header block and six row blocks, all tinted with onSurface at 0.12 alpha, and it emits
 * nothing once loading ends.
 */
package app.ui.navbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState

/** The drawer while its items load: a header block and a column of item placeholders. */
@Composable
fun NavDrawerShimmer(isLoading: Boolean) {
    // Returning before any layout is emitted lets callers keep this in the tree and switch it by
    // the flag alone.
    if (!isLoading) return
    Column(modifier = Modifier.width(320.dp).fillMaxHeight().background(ThemeState.colors.surface).padding(16.dp)) {
        Spacer(Modifier.fillMaxWidth().height(96.dp).background(ThemeState.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(8.dp)))
        // Each row is preceded by a 16dp gap, so the content is 96 + 6 × (16 + 40) = 432dp tall
        // inside 16dp padding.
        repeat(6) {
            Spacer(Modifier.height(16.dp))
            Spacer(Modifier.fillMaxWidth().height(40.dp).background(ThemeState.colors.onSurface.copy(alpha = 0.12f), RoundedCornerShape(8.dp)))
        }
    }
}
