/*
 * Coroutine gRPC client stub: getPublicInfo suspends while it sends one PublicInfoRequest and
 * returns the single PublicProfileResponse, with the stub's call options and empty metadata.
 */
package app.profile.rpc

import com.pribenia.app.datalayer.mapi.profile.PublicInfoRequest
import com.pribenia.app.datalayer.mapi.profile.PublicProfileResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

class PublicInfoStub @JvmOverloads constructor(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) :
    AbstractCoroutineStub<PublicInfoStub>(channel, callOptions) {

    suspend fun getPublicInfo(request: PublicInfoRequest): PublicProfileResponse {
        return unaryRpc(
            channel, MethodDescriptors.getGetPublicInfoListMethod(),
            request, callOptions, Metadata()
        )
    }

    /**
     * The base class calls this to copy the stub with new call options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): PublicInfoStub {
        return PublicInfoStub(channel, callOptions)
    }
}
