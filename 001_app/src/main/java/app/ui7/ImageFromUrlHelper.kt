package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.image.NetworkImage
import androidx.compose.ui.platform.LocalInspectionMode
import app.image.ImageUrlPair
import app.image.getImageUrls
import app.logging.Logger

// Centralized empty result
private val emptyResult = ImageUrlPair("", null)

/**
 * Returns an ImageUrlPair for an image of the given width and height.
 * - Returns emptyResult in inspection mode, for a null/blank URL, or for a negative size.
 * - Otherwise builds it via getImageUrls, remembered per URL and size.
 */
@Composable
fun imageFromUrl(url: String?, width: Float, height: Float): ImageUrlPair {
    val isPreviewMode = LocalInspectionMode.current

    // Zero width or height passes this check; only negative sizes fall back to the empty pair.
    return if (isPreviewMode || url.isNullOrBlank() || width < 0 || height < 0) {
        emptyResult
    } else {
        // Keyed on URL, width and height, so any change rebuilds the pair; otherwise recomposition
        // reuses it.
        val imageUrlPair = remember(
            key1 = url,
            key2 = width,
            key3 = height
        ) {
            getImageUrls(
                Pair(width, height),
                url
            )
        }
        // Logs on every recomposition, not only when the pair is rebuilt.
        Logger.log(
            "ImageKit",
            "imageFromUrl: Original:$url, Final:${imageUrlPair.url}"
        )

        imageUrlPair
    }
}

/**
 * Convenience wrapper for square images (width == height).
 */
@Composable
fun imageFromUrlSquare(url: String?, size: Float): ImageUrlPair =
    imageFromUrl(url, size, size)

/** Draws images from URLs, sized for the bounds that the modifier gives them. */
object ImageFromUrlHelper {
    /** The image at [url] drawn square into [modifier]'s bounds; a blank URL draws nothing. */
    @Composable
    fun imageFromUrlSquare(url: String?, modifier: Modifier = Modifier) {
        if (!url.isNullOrBlank()) NetworkImage(url = url, modifier = modifier)
    }

    /** The image at [url] in the bounds that [modifier] gives it; a blank URL draws nothing. */
    @Composable
    fun imageFromUrl(url: String?, modifier: Modifier = Modifier) {
        if (!url.isNullOrBlank()) NetworkImage(url, modifier)
    }
}
