package app.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The image at [url], loaded by Coil and cropped to fill the bounds that [modifier] gives it. */
@Composable
fun NetworkImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
) = AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
