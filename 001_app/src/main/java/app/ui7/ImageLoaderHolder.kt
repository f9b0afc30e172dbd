package app.ui7

import app.network.HttpClientHolder
import coil.ImageLoader
import com.pribenia.app.MegaApplication

/**
 * Shared [ImageLoader] instance for Coil image loading, built with
 * the application context and the app's HTTP client.
 */
object ImageLoaderHolder {
val imageLoader: ImageLoader = ImageLoader.Builder(MegaApplication.getAppContext())
    .crossfade(true)
    .okHttpClient(HttpClientHolder.client)
    .build()

    fun getInstance(): ImageLoader = imageLoader
}
