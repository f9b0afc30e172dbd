/*
 * Builds Coil image requests that either load data into an ImageView or fetch it as a Bitmap,
 * adding the headers from defaultHeaders to each request. The three view methods share one flow:
 * get the loader from CacheHolder, set data, target, headers, an optional placeholder, a listener
 * and the mapped transformation, then enqueue. loadAsBitmap instead switches to the IO dispatcher,
 * runs the request with execute and waits for its result.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import cache.CacheHolder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders

object DefaultImageLoader : ImageLoader {

    /**
     * Read again each time a request is built, so a new provider affects only later requests; the
     * private setter keeps writes inside this object.
     */
    var defaultHeaders: HeadersProvider = EmptyHeaders
        private set

    /**
     * Turns the sealed Transformation into builder calls, and the exhaustive when forces a new
     * branch for any new subclass. CenterCrop sets Scale.FILL rather than adding a transformation,
     * RoundedCorners passes its one radius for all four corners, and NoTransformation leaves the
     * builder untouched.
     */
    private fun ImageRequest.Builder.transformation(transformation: ImageLoader.Transformation): ImageRequest.Builder {
        return when (transformation) {
            is ImageLoader.Transformation.NoTransformation -> this
            is ImageLoader.Transformation.CenterCrop -> scale(Scale.FILL)
            is ImageLoader.Transformation.RoundedCorners -> transformations(RoundedCornersTransformation(transformation.radius))
        }
    }

    override fun loadImage(
        target: ImageView,
        data: Any?,
        placeholderResId: Int?,
        transformation: ImageLoader.Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        // The loader comes from CacheHolder using the view's own context, so the request runs with
        // that loader's configuration.
        val imageCache = CacheHolder.getCache(target.context)
        val request = ImageRequest.Builder(target.context)
            .data(data)
            .target(target)
            .also { builder ->
                builder.headers(defaultHeaders.headers.toHeaders())
                // A null resource id skips the call, so no placeholder is shown while loading.
                placeholderResId?.let { builder.placeholder(it) }
                // Only onStart maps to onStart. onSuccess, onError and onCancel all map to onComplete,
                // including onError, so callers cannot tell success from failure.
                builder.listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        onStart()
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        onComplete()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        onComplete()
                    }

                    override fun onCancel(request: ImageRequest) {
                        onComplete()
                    }
                })
                // Applied last. Its return value is ignored because the builder is changed in
                // place, and also passes the same builder on to build.
                builder.transformation(transformation)
            }
            .build()
        // enqueue does not block, so this method returns at once and the listener callbacks fire
        // later as the request runs.
        imageCache.enqueue(request)
    }

    /**
     * Repeats the steps of loadImage, so changes to headers or the listener there need matching
     * edits here and in loadUri.
     */
    override fun loadImageWithDrawable(
        target: ImageView,
        data: Any?,
        placeholderDrawable: Drawable?,
        transformation: ImageLoader.Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        val imageCache = CacheHolder.getCache(target.context)
        val request = ImageRequest.Builder(target.context)
            .data(data)
            .target(target)
            .also { builder ->
                builder.headers(defaultHeaders.headers.toHeaders())
                // A null drawable skips the call. Only this variant sets a Drawable placeholder rather than a resource.
                placeholderDrawable?.let { builder.placeholder(it) }
                builder.listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        onStart()
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        onComplete()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        onComplete()
                    }

                    override fun onCancel(request: ImageRequest) {
                        onComplete()
                    }
                })
                builder.transformation(transformation)
            }
            .build()
        imageCache.enqueue(request)
    }

    /**
     * Typed form of loadImage: the Uri goes to data unchanged, even when null, and every other
     * step matches.
     */
    override fun loadUri(
        target: ImageView,
        uri: Uri?,
        placeholderResId: Int?,
        transformation: ImageLoader.Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        val imageCache = CacheHolder.getCache(target.context)
        val request = ImageRequest.Builder(target.context)
            .data(uri)
            .target(target)
            .also { builder ->
                builder.headers(defaultHeaders.headers.toHeaders())
                placeholderResId?.let { builder.placeholder(it) }
                builder.listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        onStart()
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        onComplete()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        onComplete()
                    }

                    override fun onCancel(request: ImageRequest) {
                        onComplete()
                    }
                })
                // Content Uris are fetched by the loader's own registered fetchers.
                builder.transformation(transformation)
            }
            .build()
        imageCache.enqueue(request)
    }

    override suspend fun loadAsBitmap(
        context: Context,
        url: String,
        transformation: ImageLoader.Transformation
    ): Bitmap? {
        // The result is a Bitmap only when the finished drawable is a BitmapDrawable. A failed
        // load or any other drawable type gives null.
        return withContext(DispatcherProvider.ioDispatcher) {
            // A blank url, such as an empty or all-space string, returns null before any loader or
            // request is created.
            url.takeIf { it.isNotBlank() } ?: return@withContext null
            val imageCache = CacheHolder.getCache(context)
            // execute suspends until the request ends and returns either a success or an error
            // result. With no target or listener set, nothing is displayed and no callback runs.
            val result = imageCache.execute(
                ImageRequest.Builder(context)
                    .headers(defaultHeaders.headers.toHeaders())
                    .data(url)
                    .transformation(transformation)
                    .build()
            )
            (result.drawable as? BitmapDrawable)?.bitmap
        }
    }
}
