/*
 * Builds the app's image loader with a quarter of memory for caching, hardware bitmaps off,
 * crossfade on, and an HTTP client backed by a disk cache. Decoders are chosen by platform
 * version, and the caller's builder block is applied last.
 */
package cache

import android.content.Context
import android.os.Build
import decoder.GifDecoder
import decoder.ImageDecoderDecoder
import http.Cache
import http.Client
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import util.ClientDispatcher

class CacheFactory(
    private val context: Context,
    private val builder: ImageLoader.Builder.() -> Unit = {}
) : ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        val imageLoaderBuilder = ImageLoader.Builder(context)
            .memoryCachePercent(0.25)
            .allowHardware(false)
            .crossfade(true)
            .callFactory {
                val cache = Cache()
                cache.setup(cache.directory())

                // Every network response gets its Cache-Control header replaced with a public
                // 3600-second max-age, so the cache keeps images for an hour whatever the server
                // sent.
                Client.Builder()
                    .dispatcher(
                        ClientDispatcher.create(context)
                    )
                    .cache(cache)
                    .addNetworkInterceptor { chain ->
                        chain
                            .proceed(chain.request())
                            .newBuilder()
                            .header("Cache-Control", "max-age=3600,public")
                            .build()
                    }
                    .build()
            }

        val componentRegistryBuilder = ComponentRegistry.Builder()

        // ImageDecoderDecoder relies on the ImageDecoder platform class added in API 28 (P), so
        // older devices use GifDecoder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentRegistryBuilder.add(ImageDecoderDecoder(context))
        } else {
            componentRegistryBuilder.add(GifDecoder())
        }

        val registeredBuilder = imageLoaderBuilder.componentRegistry(componentRegistryBuilder.build())
        // Because the caller's block runs after every default above, it can override any of them.
        return registeredBuilder.apply(builder).build()
    }
}
