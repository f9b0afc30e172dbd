package app.grpc

import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.Any as ProtoAny

/**
 * Parses the value bytes with the instance's parser; the type URL is never checked.
 */
@Throws(InvalidProtocolBufferException::class)
fun <T : MessageLite> ProtoAny.unpack(instance: T): T {
    return instance.parserForType.parseFrom(this.value) as T
}
