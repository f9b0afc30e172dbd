/*
 * Lazily assembles the Retrofit instance used for API calls. It resolves the base URL from remote
 * config, builds an OkHttpClient with remote-config timeouts, an optional response cache and an
 * ordered interceptor chain, and attaches the shared Gson converter. Nothing is built until
 * retrofit or clearCache is first touched, and clearCache evicts from that same client's cache.
 */
package app.network

import app.remote.NetworkCacheConfig
import app.config.RemoteConfigProvider
import com.chuckerteam.chucker.api.ChuckerInterceptor
import app.json.GsonProvider
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.prefs.UserPrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkModule {

    val gsonConverterFactory by lazy {
        GsonConverterFactory.create(GsonProvider.retrofitGson)
    }

    fun getConverterFactory() = gsonConverterFactory

    private val baseUrl by lazy {
        // a preset base url takes precedence over the configured one
        val presetBaseUrl = ""
        presetBaseUrl.ifEmpty {
            if ("release" == "staging") {
                // in staging read the url from the user prefs
                UserPrefs.mapiUrl ?: RemoteConfigProvider.getInstance().getString("apiBaseUrl")
            } else {
                RemoteConfigProvider.getInstance().getString("apiBaseUrl")
            }
        }
    }

    private val loggingInterceptor by lazy {
        HttpLoggingInterceptor {
            logMessage(it)
        }.apply {
            // Level NONE logs nothing, but the Authorization redaction still applies if the level
            // is raised.
            level = HttpLoggingInterceptor.Level.NONE
            redactHeader("Authorization")
        }
    }

    /**
     * Interceptors run in the order added, each wrapping the ones after it. The auth and location
     * headers are therefore already present when logging sees the request, and Chucker, when
     * added, is innermost.
     */
    private val okHttpClient by lazy {
        val remoteConfig = RemoteConfigProvider.getInstance()
        OkHttpClient.Builder()
            .readTimeout(remoteConfig.getLong("api_read_timeout_s"), TimeUnit.SECONDS)
            .connectTimeout(remoteConfig.getLong("api_connect_timeout_s"), TimeUnit.SECONDS)
            .also {
                val cacheConfig = NetworkCacheConfig.instance
                val cache = cacheConfig.createRetrofitCache()
                if (cache != null) {
                    it.cache(cache)
                    Logger.d("datalayer.okHttpClient", "enabling cache. size=${cache.size()}")
                }
            }
            .addInterceptor(AuthInterceptor())
            .addInterceptor(LocationInterceptor())
            .addInterceptor(loggingInterceptor)
            .addInterceptor(interceptor)
            .addInterceptor(NetworkErrorInterceptor())
            .also {
                // Chucker is only installed when the cache config has a context provider that
                // returns a context.
                val context = NetworkCacheConfig.instance.getContextProvider()?.invoke()
                if (context != null) {
                    it.addInterceptor(ChuckerInterceptor(context))
                }
            }
            .build()
    }

    val retrofit by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(gsonConverterFactory)
            .build().also {
                Logger.d("AcmeAPI", "created retrofit instance. baseUrl=$baseUrl")
            }
    }

    fun clearCache() {
        // Reading okHttpClient here builds the client if it does not exist yet. Any failure,
        // including cache I/O errors, is logged and swallowed.
        try {
            val cache = okHttpClient.cache
            cache?.evictAll()
        } catch (ex: Throwable) {
            Logger.e("datalyer.httpClient", "error clearing cache", ex)
        }
    }

    private fun logMessage(msg: String) {
        Logger.d("okhttp.OkHttpClient", msg)
    }
}
