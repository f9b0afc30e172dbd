/*
 * A coroutine gRPC client whose one call streams ArenaResponse messages back from the server for
 * an empty request.
 */
package app.garbezo.grpc

import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import com.pribenia.app.datalayer.mapi.garbezo.GarbezoEmptyMessage
import com.pribenia.app.datalayer.mapi.garbezo.ArenaResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow

class GarbezoCoroutineStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<GarbezoCoroutineStub>(channel, callOptions) {

    fun fetch(request: GarbezoEmptyMessage): Flow<ArenaResponse> {
        // The Flow is cold: the request goes out, with empty Metadata, only when it is collected,
        // and again on each new collection.
        return ClientCalls.serverStreamingRpc(channel, ArenaMethods.getGetDescriptor(), request, callOptions, Metadata())
    }

    override fun build(channel: Channel, callOptions: CallOptions): GarbezoCoroutineStub {
        return GarbezoCoroutineStub(channel, callOptions)
    }

}
