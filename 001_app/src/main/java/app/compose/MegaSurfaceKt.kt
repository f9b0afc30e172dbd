package app.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.compose.colors.AppTheme

/**
 * A ComposeView for the fragment's screen: [content] in the app theme, on a surface of the app's
 * background color. requireContext throws if the fragment is not attached.
 */
fun Fragment.composeViewWithMegaSurface(content: @Composable () -> Unit) = ComposeView(requireContext()).apply {
    setContent {
        AppTheme {
            Surface(color = AppTheme.colors.background, content = content)
        }
    }
}
