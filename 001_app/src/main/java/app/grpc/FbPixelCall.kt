/*
 * Wraps an outgoing gRPC call so that, on start, its response listener is replaced by one that
 * reads the pixel URL header.
 */
package app.grpc

import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata

class FbPixelCall<ReqT, RespT>(call: ClientCall<ReqT, RespT>?) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
    override fun start(responseListener: ClientCall.Listener<RespT>?, headers: Metadata?) {
        super.start(FbPixelResponseListener(responseListener), headers)
    }
}
