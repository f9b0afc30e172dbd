/*
 * Coroutine gRPC stub with no RPC methods; build lets the base class create copies carrying new
 * call options.
 */
package app.profile.rpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.kotlin.AbstractCoroutineStub

class RpcStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<RpcStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions): RpcStub {
        return RpcStub(channel, callOptions);
    }
}
