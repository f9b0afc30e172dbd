package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.image.NetworkImage

/** The image at [url], scaled to the size that [modifier] gives it (no fixed size is asked of the loader). */
@Composable
fun AutoSizeNetworkImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = NetworkImage(url = url, modifier = modifier, contentScale = contentScale)
