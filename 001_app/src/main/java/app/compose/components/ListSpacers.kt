package app.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.colors.ThemeState

/** The gap between a row's leading part (a timeline, an icon) and its content. */
@Composable
fun horizontalSpacer() = Spacer(Modifier.width(12.dp))

/** The gap above a list item's content. */
@Composable
fun verticalSpacer() = Spacer(Modifier.height(12.dp))

/** A page that is still loading: a spinner in the middle of the screen. */
@Composable
fun LoadingAnimation() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = ThemeState.colors.progressIndicator)
    }
}
