/*
 * Helpers for Compose screens: state holders, dp and pixel conversions, and builders that put
 * composable content into a ComposeView wrapped in AppTheme. composeViewWithPadding and
 * composeViewWithThemeSurface each call composeView, which creates the view from the fragment's
 * context and themes it; they differ only in the Surface they place around the content.
 * setComposeContent likewise goes through setThemedContent, adding a background Surface.
 */
package app.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.grpc.ApiResult
import app.compose.colors.AppTheme
import app.compose.colors.ThemeState
import app.compose.components.screenHeight
import app.data.Resource

/**
 * Starts in ApiResult.Loading; the explicit type argument lets later results of type T be assigned
 * to the same state.
 */
fun <T> loadResultState() = mutableStateOf<ApiResult<T>>(ApiResult.Loading)

fun <T> pageStateHolder() = mutableStateOf(Resource<T>())

val cardShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/** This length in pixels on the current screen. */
@Composable
fun Dp.dpToPx(): Float = with(LocalDensity.current) { toPx() }
val emptyAction = { }
 val previewContent = SharedComposables.composable

@Composable
fun pxToDp(px: Float) = LocalDensity.current.run { px.toDp() }

@Composable
fun pxToDp(px: Int) = LocalDensity.current.run { px.toDp() }

@Composable
fun dpToPx(dp: Float) = LocalDensity.current.run { dp.dp.toPx() }

@Composable
fun ThemeSurface(content: @Composable () -> Unit) =
    AppTheme {
        Surface(color = ThemeState.colors.background, content = content)
    }

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DisableMinimumTouchTarget(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false, content = content)


/**
 * Shows [content] on a rounded card sized relative to the screen height.
 * @param heightRatio ratio with the screen height
 */
fun Fragment.composeViewWithPadding(
    heightRatio: Float = .67f,
    widthRatio: Float = 0.0f,
    content: @Composable () -> Unit,
) = composeView {
    // Both sizes scale the screen height: with screenHeight 800 and the default ratio, height is
    // 536 dp; a widthRatio of zero leaves width unset.
    Surface(
        modifier = Modifier
            .height((screenHeight * heightRatio).dp)
            .then(if (widthRatio > 0f) Modifier.width((screenHeight * widthRatio).dp) else Modifier),
        color = ThemeState.colors.cardBackground,
        shape = cardShape,
        content = content
    )
}

fun Fragment.composeViewWithThemeSurface(
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = composeView {
    Surface(
        color = if (color == Color.Unspecified) ThemeState.colors.background else color,
        content = content
    )
}

/**
 * requireContext throws when the fragment has no context, so call this only while the fragment is
 * attached.
 */
fun Fragment.composeView(content: @Composable () -> Unit) = ComposeView(requireContext()).apply {
    setContent {
        AppTheme(content = content)
    }
}

fun ComposeView.setComposeContent(content: @Composable () -> Unit) = setThemedContent {
    Surface(color = ThemeState.colors.background, content = content)
}

fun ComposeView.setThemedContent(content: @Composable () -> Unit) = setContent {
    AppTheme(content = content)
}
