package app.compose.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.placeholder.placeholder as shimmerPlaceholder

private val placeholderColor = Color(0xFF3C4452)

/** Covers the content with a plain block in [shape] while [visible] (the content is loading). */
fun Modifier.placeholder(visible: Boolean, shape: Shape = RoundedCornerShape(4.dp)): Modifier =
    shimmerPlaceholder(visible = visible, color = placeholderColor, shape = shape)

/** The image at [url], requested at the size that [modifier] gives it; a null url draws nothing. */
@Composable
fun AutoSizedNetworkImage(url: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Crop) =
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)

/**
 * The image at [url]. A positive [width] or [height] asks for that size, 0.dp leaves the size to
 * [modifier].
 */
@Composable
fun NetworkImage(
    url: String?,
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val density = androidx.compose.ui.platform.LocalDensity.current
    // A side in pixels; 0.dp stays undefined, so the other side alone scales the image.
    val side = { dp: Dp -> if (dp > 0.dp) coil.size.Dimension(with(density) { dp.roundToPx() }) else coil.size.Dimension.Undefined }
    val request = if (url != null && (width > 0.dp || height > 0.dp)) {
        coil.request.ImageRequest.Builder(androidx.compose.ui.platform.LocalContext.current)
            .data(url)
            .size(side(width), side(height))
            .build()
    } else url
    AsyncImage(model = request, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
