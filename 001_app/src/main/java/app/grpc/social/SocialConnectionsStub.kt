/*
 * Wraps a gRPC Channel and CallOptions in coroutine calls to the social connections service.
 * createGroup suspends until the single FriendsPage reply arrives, while playersToInvite returns a
 * Flow of InviteResult from a server stream that starts when collected. Both send empty Metadata
 * with the stub's current call options.
 */
package app.grpc.social

import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import com.pribenia.app.datalayer.mapi.social.ConnectionsSvc.PlayersToInviteRequest
import com.pribenia.app.datalayer.mapi.social.FriendsPage
import com.pribenia.app.datalayer.mapi.social.InviteResult
import com.pribenia.app.datalayer.mapi.social.SocialSearchRequest
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine client stub for the social connections RPCs.
 */
class SocialConnectionsStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
) : AbstractCoroutineStub<SocialConnectionsStub>(channel, callOptions) {

    /** Unary call to the players-to-create-group method. */
    suspend fun createGroup(request: SocialSearchRequest): FriendsPage =
        ClientCalls.unaryRpc(
            channel,
            SocialMethods.getPlayersToCreateGroupMethod(),
            request,
            callOptions,
            Metadata(),
        )

    /** Server-streaming call to the players-to-invite method. */
    fun playersToInvite(request: PlayersToInviteRequest): Flow<InviteResult> =
        ClientCalls.serverStreamingRpc(
            channel,
            SocialMethods.getPlayersToInviteMethod(),
            request,
            callOptions,
            Metadata(),
        )

    /**
     * The base stub calls this when deriving a copy with new options, such as a deadline, so the
     * copy shares the channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions) =
        SocialConnectionsStub(channel, callOptions)
}
