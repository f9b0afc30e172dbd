package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

interface ImageLoader {

    /**
     * Sealed, so the when in DefaultImageLoader must list every subtype; adding one needs a new
     * branch there.
     */
    sealed class Transformation {
        /**
         * No transformation - displays the image as-is
         */
        object NoTransformation : Transformation()

        object CenterCrop : Transformation()

        /**
         * Adds rounded corners to the image
         * @param radius The corner radius
         */
        class RoundedCorners(val radius: Float) : Transformation()
    }

    /**
     * Loads [data] into [target] with an optional placeholder resource
     */
    fun loadImage(
        target: ImageView,
        data: Any?,
        placeholderResId: Int?,
        transformation: Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Loads [data] into [target] with an optional placeholder drawable
     */
    fun loadImageWithDrawable(
        target: ImageView,
        data: Any?,
        placeholderDrawable: Drawable?,
        transformation: Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Load an image from a URI
     */
    fun loadUri(
        target: ImageView,
        uri: Uri?,
        placeholderResId: Int?,
        transformation: Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Suspends the caller. DefaultImageLoader returns null for a blank url or when the result is
     * not a BitmapDrawable.
     */
    suspend fun loadAsBitmap(
        context: Context,
        url: String,
        transformation: Transformation = Transformation.NoTransformation
    ): Bitmap?

    companion object {
        // A getter, not a stored field, so every read yields the DefaultImageLoader object.
        val default: ImageLoader
            get() = DefaultImageLoader
    }
}
