package app.grpc

import io.grpc.Metadata

/**
 * Null on either side maps to empty: no bytes, or an empty string.
 */
class StringMarshaller : Metadata.BinaryMarshaller<String> {
    override fun parseBytes(serialized: ByteArray?) = serialized?.decodeToString() ?: ""
    override fun toBytes(value: String?) = (value ?: "").encodeToByteArray()
}
