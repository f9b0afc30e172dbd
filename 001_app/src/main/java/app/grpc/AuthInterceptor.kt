/*
 * Adds authentication and client metadata headers to each outgoing gRPC call on a channel that
 * uses this interceptor. interceptCall wraps the channel's new call in a forwarding call, and that
 * call's start fills the headers before passing them on, so the headers are built for each call
 * rather than once. The identity singleton is resolved lazily and supplies the token and the
 * AppsFlyer IDs. DeviceInfo supplies the VPN flag and the device info, and the fixed app version,
 * flavor and version name are prepared once in defaultHeaders.
 */
package app.grpc

import com.pribenia.app.auth.firebase.MegaIdentity
import fairplay.deviceinfo.DeviceInfo
import fn.Logger
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.InternalMetadata
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.runBlocking

class AuthInterceptor : ClientInterceptor {

    /**
     * Resolved when headers are first built, not at construction, so creating the interceptor does
     * not touch the identity singleton.
     */
    private val lazyIdentity = lazy { MegaIdentity.getInstance() }
    private val identity get() = lazyIdentity.value
    private val tokenType = "Bearer"

    private val appsFlyerIds = StringMarshaller()

    private val defaultHeaders = Metadata().apply {
        val appVersionKey = Metadata.Key.of("x-app-version", Metadata.ASCII_STRING_MARSHALLER)
        put(appVersionKey, "292")
        val flavorKey = Metadata.Key.of("x-app-flavor", Metadata.ASCII_STRING_MARSHALLER)
        val vKey = Metadata.Key.of("x-version-name", Metadata.ASCII_STRING_MARSHALLER)
        put(flavorKey, "website")
        put(vKey, "7.7.9")
    }


    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(
            method,
            callOptions
        )

        return object :
            ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun start(responseListener: Listener<RespT>?, headers: Metadata?) {

                // Blocks the thread that calls start until the token fetch finishes. A null token
                // is only logged, and the call still goes out with an Authorization value of the
                // scheme followed by a space.
                val token = runBlocking { identity.getTokenProvider().fetchIdToken() }
                if (token == null) {
                    Logger.warn(
                        "grpc.AuthInterceptor",
                        "could not retrieve token"
                    )
                }
                // Appends the shared default entries to this call's headers. Every step here is
                // skipped when headers is null.
                headers?.merge(defaultHeaders)
                headers?.put(
                    Metadata.Key.of(
                        "Authorization",
                        Metadata.ASCII_STRING_MARSHALLER
                    ),
                    "$tokenType ${token ?: ""}"
                )

                headers?.put(
                    Metadata.Key.of(
                        "x-mega-appsflyer-id",
                        Metadata.ASCII_STRING_MARSHALLER
                    ),
                    identity.getAppsFlyerCustomerId() ?: ""
                )

                headers?.put(
                    Metadata.Key.of(
                        "x-appsflyer-customer-id",
                        Metadata.ASCII_STRING_MARSHALLER
                    ),
                    identity.getAppsFlyerUid() ?: ""
                )
                headers?.put(
                    Metadata.Key.of(
                        "x-vpn", Metadata.ASCII_STRING_MARSHALLER
                    ),
                    DeviceInfo.instance.getVpnFlag()
                )

                // Encodes the device info value with the appsFlyerIds marshaller instead of the
                // ASCII one.
                headers?.put(
                    InternalMetadata.keyOf(
                        "x-device-info", appsFlyerIds
                    ),
                    DeviceInfo.instance.getDeviceInfo()
                )
                super.start(responseListener, headers)

            }
        }
    }

}
