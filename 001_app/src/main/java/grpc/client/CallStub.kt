/*
 * Plain gRPC coroutine stub; build lets the base class make copies with different call options,
 * such as a deadline.
 */
package grpc.client

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub

class CallStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<CallStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions): CallStub {
        return CallStub(channel, callOptions)
    }
}
