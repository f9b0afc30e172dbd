package app.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * An icon of [size] loaded from [url] by Coil and tinted like a material Icon. [builder] adds to
 * the image request (a placeholder, the scale).
 */
@Composable
fun CoilIcon(
    url: String?,
    size: Dp,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    builder: @Composable ImageRequest.Builder.() -> Unit = {},
) {
    val request = ImageRequest.Builder(LocalContext.current).data(url).apply { builder() }.build()
    Icon(painter = rememberAsyncImagePainter(request), contentDescription = null, modifier = modifier.size(size), tint = tint)
}

/** Dims a control that is not enabled. */
fun Modifier.enabledState(enabled: Boolean): Modifier = alpha(if (enabled) 1f else 0.5f)

/** Names the element for UI tests. */
fun Modifier.tag(tag: String): Modifier = testTag(tag)
