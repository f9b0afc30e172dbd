package codec

import pbandk.Message
import pbandk.decodeFromByteArray
import pbandk.encodeToByteArray

/** Protobuf wire codec for the match data that the realtime socket carries and the screens pass on in bundles. */
object MatchDataCodec {
    fun <T : Message> decode(companion: Message.Companion<T>, data: ByteArray): T = companion.decodeFromByteArray(data)

    fun <T : Message> parse(companion: Message.Companion<T>, data: ByteArray): T = decode(companion, data)

    fun encode(message: Message): ByteArray = message.encodeToByteArray()
}
