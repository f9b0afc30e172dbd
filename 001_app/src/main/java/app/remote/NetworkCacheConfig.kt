/*
 * Holds providers that the app registers for a cache directory, a Context and a Cronet engine, and
 * builds network caches and a gRPC channel from them. The cache factories and getCronetEngine
 * return null until their provider is set. The channel is created once, on first read, from
 * whatever context provider exists then. That context provider should therefore be registered
 * before anything reads channel.
 */
package app.remote

import android.content.Context
import app.grpc.createChannel
import okhttp3.Cache as HttpCache
import io.grpc.ManagedChannel
import java.io.File
import kotlin.io.resolve
import org.chromium.net.CronetEngine

object NetworkCacheConfig {

    val instance: NetworkCacheConfig get() = this

    private var contextProvider: (() -> Context)? = null
    private var cacheDirProvider: (() -> File)? = null

    fun setDirProvider(dirProvider: () -> File) {
        cacheDirProvider = dirProvider
    }

    fun setContextProvider(ctxProvider: () -> Context) {
        contextProvider = ctxProvider
    }

    // Factory that creates the Coil image cache
    fun createCoilCache(): HttpCache? {
        // Each call returns a new Cache object over the same directory.
        return cacheDirProvider?.invoke()?.resolve("coil-cache")?.let {
            // 100L * 1024 * 1024 is 104,857,600 bytes, or 100 MiB.
            HttpCache(it, 100L * 1024 * 1024)
        }
    }

    // Factory that creates a separate HTTP cache for Retrofit (10MB)
    fun createRetrofitCache(): HttpCache? {
        return cacheDirProvider?.invoke()?.resolve("retrofit-cache")?.let {
            HttpCache(it, 10L * 1024 * 1024)
        }
    }

    private var cronetEngineProvider: (() -> CronetEngine)? = null

    fun setCronetEngineProvider(p: () -> CronetEngine) {
        cronetEngineProvider = p
    }

    fun getCronetEngine(): CronetEngine? = cronetEngineProvider?.invoke()
    fun getContextProvider(): (() -> Context)? = contextProvider

    private val channelLazy: ManagedChannel by lazy {
        // If no provider is set yet, null is passed here and is fixed into the single cached
        // channel.
        val ctx: Context? = contextProvider?.invoke()
        createChannel(ctx)
    }

    val channel: ManagedChannel get() = channelLazy
}
