package cache

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

object CacheHolder {
    private var cacheFactory: ImageLoaderFactory? = null
    private var cache: ImageLoader? = null

    /**
     * Retrieves the [cache], creating it when it doesn't exist yet.
     *
     * @param context References the context used if creating the cache.
     */
    fun getCache(context: Context): ImageLoader {
        // Reads without the lock. Creation checks again under the lock, so concurrent first calls
        // build one loader.
        return cache ?: getOrCreateCache(context)
    }

    @Synchronized
    private fun getOrCreateCache(context: Context): ImageLoader {
        if (cache == null) {
            // The default factory is created once and kept, so later rebuilds reuse it.
            cache = (cacheFactory ?: createCacheFactory(context)).newImageLoader()
        }

        return cache!!
    }

    private fun createCacheFactory(context: Context): ImageLoaderFactory {
        cacheFactory = CacheFactory(context)
        return cacheFactory!!
    }

    /**
     * Sets the [cacheFactory] used when creating the cache, and
     * nullifies the [cache] to ensure it is remade using the factory
     *
     * @param factory The factory to use when creating the [cache] object(s)
     */
    @Synchronized
    fun setCacheFactory(factory: ImageLoaderFactory) {
        cacheFactory = factory
        // Clearing the loader makes the next getCache build a new one from this factory.
        cache = null
    }
}
