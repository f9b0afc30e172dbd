package app.ui7

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.components.getScreenWidth

/** Sets the element's width to the screen width. */
internal val ComposedThemeModifier: @Composable Modifier.() -> Modifier = {
    width(getScreenWidth())
}
