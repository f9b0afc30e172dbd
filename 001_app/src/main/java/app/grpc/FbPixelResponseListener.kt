/*
 * Forwards response events unchanged and, when headers arrive, stores any x-fbpixel-url value in
 * FbPixelUrlHolder.
 */
package app.grpc

import app.network.FbPixelUrlHolder
import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata

class FbPixelResponseListener<RespT>(listener: ClientCall.Listener<RespT>?) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(listener) {
    override fun onHeaders(headers: Metadata?) {
        super.onHeaders(headers)
        // Null metadata or a missing header leaves the holder as it was.
        headers?.get(FbPixelInterceptor.fbPixelHeader)?.let { url ->
            FbPixelUrlHolder.setUrl(url)
        }
    }
}
