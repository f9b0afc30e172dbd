/*
 * Builds one shared Retrofit instance and OkHttpClient for the stream notification API, each
 * created lazily on first use. The base URL and timeouts come from remote config at that moment.
 * Asking for the Retrofit instance first builds the client, which wires in the auth, logging and
 * error interceptors.
 */
package app.stream

import app.config.RemoteConfigProvider
import app.log.Logger
import app.network.NetworkErrorInterceptor
import app.network.NetworkModule
import app.remote.NetworkCacheConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object StreamClients {

	/**
	 * The value is read once, so later remote config changes are not picked up.
	 */
	private val baseUrlLazy = lazy {
		RemoteConfigProvider
			.getInstance()
			.getString("get_stream_notification_base_url")
	}

	fun getStreamBaseUrl(): String = baseUrlLazy.value

	private val retrofitLazy = lazy {
		Retrofit
			.Builder()
			.client(getStreamHttpClient())
			.baseUrl(getStreamBaseUrl())
			.addConverterFactory(NetworkModule.getConverterFactory())
			.build()
	}

	fun getStreamRetrofit(): Retrofit = retrofitLazy.value

	private val loggingLazy = lazy {
		// With level NONE nothing is logged; the redaction only matters if the level is raised.
		HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE).also {
			it.redactHeader("Authorization")
		}
	}

	fun getLoggingInterceptor(): HttpLoggingInterceptor = loggingLazy.value

	private val clientLazy = lazy {
		val readTimeoutSeconds = RemoteConfigProvider.getInstance().getLong("api_read_timeout_s")
		val connectTimeoutSeconds =
			RemoteConfigProvider.getInstance().getLong("api_connect_timeout_s")

		val builder = OkHttpClient.Builder()
			.readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
			.connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)

		// the cache is only added when one is available
		NetworkCacheConfig.instance.createRetrofitCache()?.let { cache ->
			builder.cache(cache)
			Logger.d("datalayer.okHttpClient", "enabling cache. size=${cache.size()}")
		}

		// Interceptors run in the order added, so logging and error handling see requests after
		// the auth headers and api_key are attached.
		builder
			.addInterceptor(AuthInterceptor())
			.addInterceptor(getLoggingInterceptor())
			.addInterceptor(NetworkErrorInterceptor())
			.build()
	}

	fun getStreamHttpClient(): OkHttpClient = clientLazy.value
}
