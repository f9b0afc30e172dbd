package image.loader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

/**
 * Loads [data] into this ImageView with an optional placeholder resource
 */
fun ImageView.loadWithResource(
    data: Any?,
    placeholderResId: Int? = null,
    transformation: ImageLoader.Transformation = ImageLoader.Transformation.NoTransformation,
    onStart: () -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // All helpers here go through ImageLoader.default, so they always use DefaultImageLoader.
    ImageLoader.default.loadImage(this, data, placeholderResId, transformation, onStart, onComplete)
}

/**
 * Loads [data] into this ImageView with a placeholder drawable
 */
fun ImageView.loadWithDrawable(
    data: Any?,
    placeholderDrawable: Drawable,
    transformation: ImageLoader.Transformation = ImageLoader.Transformation.NoTransformation,
    onStart: () -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // placeholderDrawable is non-null in this helper, so a placeholder is always set.
    ImageLoader.default.loadImageWithDrawable(
        this,
        data,
        placeholderDrawable,
        transformation,
        onStart,
        onComplete
    )
}

/**
 * Extension function to load an image from a URI into an ImageView
 */
fun ImageView.loadUri(
    uri: Uri?,
    placeholderResId: Int? = null,
    transformation: ImageLoader.Transformation = ImageLoader.Transformation.NoTransformation,
    onStart: () -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // A null uri is forwarded unchanged; this helper does no check of its own.
    ImageLoader.default.loadUri(this, uri, placeholderResId, transformation, onStart, onComplete)
}
