/*
 * Client interceptor that wraps each new call in LocationHeaderCall and defines the metadata keys
 * that call writes.
 */
package app.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.InternalMetadata
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class LocationHeaderInterceptor : ClientInterceptor {
    companion object {
        private val stringMarshaller = StringMarshaller()
        val locationErrorHeader: Metadata.Key<String> =
            Metadata.Key.of("x-app-location-error", Metadata.ASCII_STRING_MARSHALLER)
        /**
         * The coordinate keys are created through InternalMetadata.keyOf with the custom
         * StringMarshaller, unlike the error key, which uses gRPC's ASCII string marshaller.
         */
        val locationLatHeader: Metadata.Key<String> =
            InternalMetadata.keyOf("x-app-location-lat", stringMarshaller)
        val locationLongHeader: Metadata.Key<String> =
            InternalMetadata.keyOf("x-app-location-long", stringMarshaller)
        val locationAccuracyHeader: Metadata.Key<String> =
            InternalMetadata.keyOf("x-app-location-accuracy", stringMarshaller)
    }

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel?,
    ): ClientCall<ReqT, RespT> {
        return LocationHeaderCall(next?.newCall(method, callOptions))
    }
}
