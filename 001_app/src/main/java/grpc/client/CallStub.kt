package grpc.client

import io.grpc.CallOptions
import io.grpc.Channel
import app.signal.AbstractStub

class CallStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractStub<CallStub>(channel, callOptions) {
    /**
     * Returns a new CallStub with the given channel and options, so derived stubs stay CallStub.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CallStub {
        return CallStub(channel, callOptions)
    }
}
