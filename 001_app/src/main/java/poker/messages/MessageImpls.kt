package poker.messages

import pbandk.Message
import pbandk.MessageDecoder

/** The generated decode and merge helpers that this package's messages call, from their descriptors. */
internal fun <T : Message> Message.Companion<T>.decodeWithImpl(u: MessageDecoder): T = pbandk.decodeMessage(this, u)

internal fun <T : Message> T.protoMergeImpl(other: Message?): T = pbandk.mergeMessage(this, other)
