/*
 * Converts gRPC metadata values between strings and UTF-8 bytes, turning null input into an empty
 * string.
 */
package app.grpc

import io.grpc.InternalMetadata

class StringMarshaller : InternalMetadata.TrustedAsciiMarshaller<String> {
    override fun parseAsciiString(serialized: ByteArray?) = serialized?.decodeToString() ?: ""
    override fun toAsciiString(value: String?) = (value ?: "").encodeToByteArray()
}
