/*
 * Decodes the bytes packed in a protobuf Any with the parser of the given instance, without
 * checking the Any's type URL.
 */
package app.grpc

import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.google.protobuf.Any as ProtoAny

@Throws(InvalidProtocolBufferException::class)
fun <T : MessageLite> unpackAny(any: ProtoAny, instance: T): T {
    return instance.parserForType.parseFrom(any.value) as T
}
