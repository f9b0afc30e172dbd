package imaging

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.image.NetworkImage

/** The image at this URL, cropped to the square (or the clip) that [modifier] gives it; nothing without a URL. */
@Composable
fun String?.ImageFromUrlSquare(modifier: Modifier = Modifier) {
    if (this != null) NetworkImage(this, modifier)
}
