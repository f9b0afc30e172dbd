/*
 * Client interceptor that wraps each new call in FbPixelCall.
 */
package app.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class FbPixelInterceptor : ClientInterceptor {
    companion object {
        /**
         * The ASCII response header key that FbPixelResponseListener looks up, kept here so both
         * classes share one key.
         */
        val fbPixelHeader: Metadata.Key<String> =
            Metadata.Key.of("x-fbpixel-url", Metadata.ASCII_STRING_MARSHALLER)
    }

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel?,
    ): ClientCall<ReqT, RespT> {
        return FbPixelCall(next?.newCall(method, callOptions))
    }
}
