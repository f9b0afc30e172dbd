/*
 * Logs every outgoing gRPC client call when it is created, and again with its elapsed milliseconds
 * when it closes. interceptCall writes the begin line, asks the next channel for the real call and
 * hands that call to TimedCall, which forwards everything unchanged. TimedCall's start swaps the
 * caller's listener for a forwarding one. That listener's onClose reports to the caller first,
 * then stops the stopwatch and passes its reading to the interceptor's logEnd. Only TAG and the
 * log helpers are shared; each call owns its own stopwatch.
 */
package app.grpc

import app.logging.Logger
import com.google.common.base.Stopwatch
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import java.util.concurrent.TimeUnit

class StopwatchInterceptor : ClientInterceptor {

    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions?,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        logBegin(method)
        val call = next.newCall(method, callOptions)
        return TimedCall(this, method, call)
    }

    private fun <ReqT, RespT> logBegin(method: MethodDescriptor<ReqT, RespT>) {
        Logger.i(TAG, "Begin call op:${method.fullMethodName}")
    }

    private fun <ReqT, RespT> logEnd(method: MethodDescriptor<ReqT, RespT>, duration: Long) {
        Logger.i(TAG, "End call op:${method.fullMethodName}  duration:${duration}ms")
    }

    companion object {
        private const val TAG = "grpc.StopwatchInterceptor"
    }

    // Measures the time from creating the call until it is closed
    private class TimedCall<ReqT, RespT>(
        private val interceptor: StopwatchInterceptor,
        private val descriptor: MethodDescriptor<ReqT, RespT>,
        call: ClientCall<ReqT, RespT>
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {

        private val stopwatch: Stopwatch = Stopwatch.createStarted()

        override fun start(responseListener: ClientCall.Listener<RespT>?, headers: Metadata?) {
            super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                override fun onClose(status: Status?, trailers: Metadata?) {
                    // Running the caller's onClose first means the logged duration also includes
                    // the time that handler takes.
                    super.onClose(status, trailers)
                    interceptor.logEnd(
                        descriptor,
                        stopwatch.stop().elapsed(TimeUnit.MILLISECONDS)
                    )
                }
            }, headers)
        }
    }
}
