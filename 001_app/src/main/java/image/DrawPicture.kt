package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

/** The picture at [imageUrl], loaded by Coil into the bounds that [modifier] gives it. */
@Composable
fun drawPicture(imageUrl: String?, contentDescription: String?, modifier: Modifier = Modifier) =
    AsyncImage(model = imageUrl, contentDescription = contentDescription, modifier = modifier)
