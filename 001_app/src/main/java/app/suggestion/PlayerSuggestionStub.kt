/*
 * Client-side coroutine stub for a single unary gRPC call: it sends a player-suggestion request
 * over the given channel and suspends until one FriendSuggestion comes back.
 */
package app.suggestion

import com.pribenia.app.datalayer.mapi.friend.FriendSuggestion
import com.pribenia.app.datalayer.mapi.friend.SuggestionsSvc
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

class PlayerSuggestionStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT ) : AbstractCoroutineStub<PlayerSuggestionStub>(channel,callOptions) {

  suspend fun getPlayerSuggestion(request: SuggestionsSvc.PlayerSuggestionRequest): FriendSuggestion =
    unaryRpc(channel,SuggestionsGrpc.getGetPlayerSuggestionMethod(),request,callOptions,Metadata())

  /**
   * The base class calls this to make copies with changed call options, such as an added deadline.
   */
  override fun build(channel: Channel, callOptions: CallOptions): PlayerSuggestionStub =
    PlayerSuggestionStub(channel,callOptions)

}
