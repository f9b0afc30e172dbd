package app.grpc

import io.grpc.f0_2

/**
 * Null on either side maps to empty: no bytes, or an empty string.
 */
class StringMarshaller : f0_2.a_2<String> {
    override fun b(serialized: ByteArray?) = serialized?.decodeToString() ?: ""
    override fun a(value: String?) = (value ?: "").encodeToByteArray()
}
