/*
 * Lazily builds one shared OkHttpClient on first access, attaching the Coil cache only when
 * createCoilCache returns non-null; otherwise requests run uncached.
 */
package app.network

import app.remote.NetworkCacheConfig
import logging.Logger
import okhttp3.OkHttpClient

object HttpClientHolder {
val client: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .also {
            val cacheConfig = NetworkCacheConfig.instance
            val cache = cacheConfig.createCoilCache()
            if (cache != null) {
                it.cache(cache)
                Logger.d("datalayer.coilImageOkHttpClient", "enabling cache. size=${cache.size()}")
            }
        }
        .build()
}
}
