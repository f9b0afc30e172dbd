/*
 * A coroutine gRPC stub with no calls of its own; build only wraps a channel and call options in a
 * new instance.
 */
package app.garbezo.grpc

import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.CallOptions
import io.grpc.Channel

class GarbezoStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<GarbezoStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): GarbezoStub {
        return GarbezoStub(channel, callOptions)
    }


}
