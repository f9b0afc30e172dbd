package codec

import pbandk.Message

// The match data's bundle form, as the sheets call it on the message and its companion.

fun <T : Message> Message.Companion<T>.decode(data: ByteArray): T = MatchDataCodec.decode(this, data)

fun Message.encode(): ByteArray = MatchDataCodec.encode(this)
