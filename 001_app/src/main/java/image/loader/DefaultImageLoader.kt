package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import b60.u_2
import c5.b_2
import c5.c_2
import cache.CacheHolder
import coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import u4.o_2
import z4.i_2
import z4.j_2

object DefaultImageLoader : ImageLoader {

    /**
     * Anyone can read this, but only this object can reassign it. It starts as EmptyHeaders, so
     * requests send no extra headers until it is replaced.
     */
    var defaultHeaders: HeadersProvider = EmptyHeaders
        private set

    /**
     * NoTransformation returns this builder untouched. The when is an expression over a sealed
     * class, so a missing subtype fails to compile.
     */
    private fun i_2.a_2.transformation(transformation: ImageLoader.Transformation): i_2.a_2 {
        return when (transformation) {
            is ImageLoader.Transformation.NoTransformation -> this
            is ImageLoader.Transformation.CenterCrop -> y(b_2())
            is ImageLoader.Transformation.RoundedCorners -> y(c_2(transformation.radius))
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
        // The cache is looked up from the view's context on each call rather than held here.
        val imageCache = CacheHolder.getCache(target.context)
        val request = i_2.a_2(target.context)
            .d(data)
            .v(target)
            .also { builder ->
                builder.h(u_2.b.g(defaultHeaders.headers))
                // A null placeholderResId skips the call, leaving the builder's own default.
                placeholderResId?.let { builder.j(it) }
                // Only d maps to onStart. c, b and a all map to onComplete, including b, which
                // receives the Throwable, so callers cannot tell success from failure.
                builder.i(object : i_2.b_2 {
                    override fun d(request: i_2) {
                        onStart()
                    }

                    override fun c(request: i_2, metadata: j_2.a_2) {
                        onComplete()
                    }

                    override fun b(request: i_2, throwable: Throwable) {
                        onComplete()
                    }

                    override fun a(request: i_2) {
                        onComplete()
                    }
                })
                // Applied last inside also, after the headers, placeholder and listener are set.
                builder.transformation(transformation)
            }
            .a()
        // Enqueues the request and returns at once. The result arrives only through the listener
        // above.
        imageCache.a(request)
    }

    override fun loadImageWithDrawable(
        target: ImageView,
        data: Any?,
        placeholderDrawable: Drawable?,
        transformation: ImageLoader.Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        val imageCache = CacheHolder.getCache(target.context)
        val request = i_2.a_2(target.context)
            .d(data)
            .v(target)
            .also { builder ->
                builder.h(u_2.b.g(defaultHeaders.headers))
                // A null drawable skips the call. Only this variant uses k rather than j.
                placeholderDrawable?.let { builder.k(it) }
                builder.i(object : i_2.b_2 {
                    override fun d(request: i_2) {
                        onStart()
                    }

                    override fun c(request: i_2, metadata: j_2.a_2) {
                        onComplete()
                    }

                    override fun b(request: i_2, throwable: Throwable) {
                        onComplete()
                    }

                    override fun a(request: i_2) {
                        onComplete()
                    }
                })
                builder.transformation(transformation)
            }
            .a()
        imageCache.a(request)
    }

    override fun loadUri(
        target: ImageView,
        uri: Uri?,
        placeholderResId: Int?,
        transformation: ImageLoader.Transformation,
        onStart: () -> Unit,
        onComplete: () -> Unit
    ) {
        val imageCache = CacheHolder.getCache(target.context)
        val request = i_2.a_2(target.context)
            .d(uri)
            .v(target)
            .also { builder ->
                builder.h(u_2.b.g(defaultHeaders.headers))
                placeholderResId?.let { builder.j(it) }
                builder.i(object : i_2.b_2 {
                    override fun d(request: i_2) {
                        onStart()
                    }

                    override fun c(request: i_2, metadata: j_2.a_2) {
                        onComplete()
                    }

                    override fun b(request: i_2, throwable: Throwable) {
                        onComplete()
                    }

                    override fun a(request: i_2) {
                        onComplete()
                    }
                })
                // Only the URI path registers o_2 for Uri data; the other two loaders leave it
                // out.
                builder.g(o_2(target.context), Uri::class.java)
                builder.transformation(transformation)
            }
            .a()
        imageCache.a(request)
    }

    override suspend fun loadAsBitmap(
        context: Context,
        url: String,
        transformation: ImageLoader.Transformation
    ): Bitmap? {
        // Runs on the IO dispatcher, so callers may invoke it from the main thread.
        return withContext(DispatcherProvider.ioDispatcher) {
            // A blank url returns null before the cache is touched, so no request is built.
            url.takeIf { it.isNotBlank() } ?: return@withContext null
            val imageCache = CacheHolder.getCache(context)
            // Unlike loadImage, this waits for the result instead of enqueueing it, and no
            // listener is attached.
            val result = imageCache.c(
                i_2.a_2(context)
                    .h(u_2.b.g(defaultHeaders.headers))
                    .d(url)
                    .transformation(transformation)
                    .a()
            )
            (result.a() as? BitmapDrawable)?.bitmap
        }
    }
}
