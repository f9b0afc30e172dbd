/*
 * Builds the gRPC channel. Host and port come from remote config, and on staging builds a
 * non-blank user prefs URL takes over the host. A JSON service config adds retries on UNAVAILABLE
 * for a fixed list of services. Hostname checks go through PinningHostnameVerifier, and every call
 * passes through the timing, logging, auth, location, pixel and tracing interceptors.
 */
package app.grpc

import android.content.Context
import app.config.RemoteConfigProvider
import app.json.GsonProvider
import app.prefs.UserPrefs
import com.pribenia.app.BuildConfig
import com.pribenia.app.datalayer.mapi.grpc.LoggingInterceptor
import io.opentracing.contrib.grpc.TracingClientInterceptor
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder
import io.grpc.okhttp.internal.OkHostnameVerifier
import java.util.concurrent.TimeUnit

fun createChannel(context: Context?): ManagedChannel {
    val host =
        when (BuildConfig.BUILD_TYPE) {
            "staging" -> {
                // A null or blank prefs URL falls back to the remote-config host.
                with(UserPrefs) {
                    if (mapiGrpcUrl.isNullOrBlank()) {
                        RemoteConfigProvider.getInstance().getString("mapi_grpc_host")
                    } else {
                        mapiGrpcUrl!!
                    }
                }
            }
            else -> RemoteConfigProvider.getInstance().getString("mapi_grpc_host")
        }
    // The Long is narrowed with toInt, which keeps only the low 32 bits.
    val port = RemoteConfigProvider.getInstance().getLong("mapi_grpc_port").toInt()

    // Allows up to 5 attempts, with backoff ceilings of 0.5, 1, 2 and 4 s before attempts 2 to 5,
    // capped at 10 s. With 10 tokens and a ratio of 0.1, retries stop while the token count is at
    // or below 5.
    val retryPolicyJson = """
{
  "methodConfig": [
    {
      "name": [
        { "service": "social.v1.Echo" },
        { "service": "social.v1.Arena" },
        { "service": "social.v1.Connections" },
        { "service": "social.v1.Feed" },
        { "service": "social.v1.Suggestions" },
        { "service": "game.v1.Games" }
      ],

      "retryPolicy": {
        "maxAttempts": 5,
        "initialBackoff": "0.5s",
        "maxBackoff": "10s",
        "backoffMultiplier": 2,
        "retryableStatusCodes": [
          "UNAVAILABLE"
        ]
      }
    }
  ],
  
  "retryThrottling": {
    "maxTokens": 10,
    "tokenRatio": 0.1
  }
}
"""

    // Gson turns JSON numbers into Doubles, the numeric type that defaultServiceConfig expects.
    val retryPolicyMap =
        GsonProvider.gson.fromJson(retryPolicyJson, Map::class.java)

    // Keepalive pings go out every 20 s, but only while calls are active. Plaintext is chosen only
    // for localhost and 10.0.2.2.
    return AndroidChannelBuilder
        .usingBuilder(
            OkHttpChannelBuilder
                .forAddress(host, port)
                .hostnameVerifier(PinningHostnameVerifier(OkHostnameVerifier.INSTANCE)),
        )
        .keepAliveTime(20, TimeUnit.SECONDS)
        .keepAliveTimeout(20, TimeUnit.SECONDS)
        .keepAliveWithoutCalls(false)
        .context(context)
        .run {
            @Suppress("UNCHECKED_CAST")
            defaultServiceConfig(retryPolicyMap as MutableMap<String, *>)
        }.userAgent("com.example.app.datalayer.grpc/7.7.9-292")
        .enableRetry()
        .run { if (host in setOf("localhost", "10.0.2.2")) usePlaintext() else this }
        .intercept(
            StopwatchInterceptor(),
            LoggingInterceptor(
                LoggingInterceptor.Level.HEADERS,
                LoggingInterceptor.Level.STATUS,
                LoggingInterceptor.Level.MESSAGE,
            ),
            AuthInterceptor(),
            LocationHeaderInterceptor(),
            FbPixelInterceptor(),
        )
        .intercept(
            TracingClientInterceptor
                .newBuilder()
                .withVerbosity()
                .apply {
                    // Spans record the authority, deadline, method name and method type of each
                    // call.
                    withTracedAttributes(
                        TracingClientInterceptor.ClientRequestAttribute.AUTHORITY,
                        TracingClientInterceptor.ClientRequestAttribute.DEADLINE,
                        TracingClientInterceptor.ClientRequestAttribute.METHOD_NAME,
                        TracingClientInterceptor.ClientRequestAttribute.METHOD_TYPE,
                    )
                }
                .build(),
        )
        .build()
}
