/*
 * Coroutine gRPC client that makes one unary call: it sends an empty protobuf message and suspends
 * until a ContactsOnMegaResponse arrives, using the channel and call options held by the stub.
 */
package app.contacts.rpc

import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata

/**
 * gRPC client.
 */
@Suppress("NAME_SHADOWING")
class ContactAndReferralStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<ContactAndReferralStub>(channel, callOptions) {
  /**
   * Lets the base stub make copies with changed call options, such as a deadline, while keeping
   * the same channel.
   */
  override fun build(channel: Channel, callOptions: CallOptions): ContactAndReferralStub {
    return ContactAndReferralStub(channel, callOptions)
  }

  suspend fun getContactAndReferralDetails(
    request: Empty
  ): ContactsOnMegaResponse {
    return ClientCalls.unaryRpc(
      channel,
      ContactMethods.getContactAndReferralDetailsMethod(),
      request,
      callOptions,
      Metadata()
    )
  }
}
