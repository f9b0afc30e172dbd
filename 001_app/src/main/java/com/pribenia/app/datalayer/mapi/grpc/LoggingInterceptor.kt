/*
 * Wraps every call the channel creates in a forwarding call. Outgoing traffic is logged in start
 * and sendMessage, and incoming traffic in a listener that start puts around the caller's. Each
 * check reads the fixed level set, logs first, then hands the same object on, so the call's data
 * passes on as it came.
 */
package com.pribenia.app.datalayer.mapi.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Status
import logging.Logger

/**
 * Logs what each gRPC call sends and receives, for the levels it is built with: the names of the
 * outgoing headers (never their values, which carry the token), each message, and the closing
 * status.
 */
class LoggingInterceptor(vararg levels: Level) : ClientInterceptor {

    enum class Level { HEADERS, STATUS, MESSAGE }

    /**
     * A set for the membership tests below; with no levels given, calls still pass through but
     * nothing is logged.
     */
    private val levels = levels.toSet()

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT, RespT> {
        // Read once per call: the gRPC full name, service and method joined by a slash, which
        // prefixes every line logged for this call.
        val name = method.fullMethodName
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                if (Level.HEADERS in levels) Logger.d(TAG, "$name headers: ${headers.keys()}")
                // The caller's listener is wrapped here, at start, because responses only arrive
                // after start; the headers go on as received.
                super.start(object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                    override fun onMessage(message: RespT) {
                        if (Level.MESSAGE in levels) Logger.d(TAG, "$name received: $message")
                        super.onMessage(message)
                    }

                    override fun onClose(status: Status, trailers: Metadata) {
                        // A null description logs as an empty string, so only the status code
                        // shows.
                        if (Level.STATUS in levels) Logger.d(TAG, "$name closed: ${status.code} ${status.description ?: ""}")
                        super.onClose(status, trailers)
                    }
                }, headers)
            }

            override fun sendMessage(message: ReqT) {
                if (Level.MESSAGE in levels) Logger.d(TAG, "$name sent: $message")
                super.sendMessage(message)
            }
        }
    }

    private companion object {
        const val TAG = "grpc.LoggingInterceptor"
    }
}
