package app.grpc.social

import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine client stub for the FTUE RPCs; both calls are server-streaming.
 */
class FtueStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<FtueStub>(channel, callOptions) {

    /** Server-streaming: stream game content for first-time users. */
    fun getFtueGame(request: FtueRequest): Flow<FtueSocialGame> =
        ClientCalls.serverStreamingRpc(
            channel,
            FtueMethods.getFTUEGameMethod(),
            request,
            callOptions,
            Metadata(),
        )

    /** Server-streaming: stream onboarding start content. */
    fun getFtueStart(request: FtueRequest): Flow<FtueStart> =
        ClientCalls.serverStreamingRpc(
            channel,
            FtueMethods.getFTUEStartMethod(),
            request,
            callOptions,
            Metadata(),
        )

    /**
     * Builds a fresh FtueStub for the given channel and options. Copies made through the base
     * class then keep the FTUE methods.
     */
    override fun build(channel: Channel, callOptions: CallOptions) =
        FtueStub(channel, callOptions)
}
