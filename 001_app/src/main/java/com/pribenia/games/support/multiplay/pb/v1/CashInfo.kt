/*
 * Models a pbandk protobuf message with two string fields, prefix as field 1 and amountStr as
 * field 2, plus unknown fields carried over from decoding. The companion builds the field
 * descriptors lazily and serves as the decoder entry point, while merging and decoding are handed
 * to top-level helpers.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class CashInfo(
    val prefix: kotlin.String = "",
    val amountStr: kotlin.String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): CashInfo = mergeCashInfo(other)

    /**
     * Computed once on first access; since every property is a val, the size cannot change
     * afterward.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CashInfo>
        get() = Companion.descriptor

    companion object : Message.Companion<CashInfo> {
        val defaultInstance: CashInfo by lazy { CashInfo() }

        override val descriptor: MessageDescriptor<CashInfo> by lazy {
            val messageName = "com.pribenia.games.support.multiplay.pb.v1.CashInfo"
            val fields = ArrayList<FieldDescriptor<CashInfo, *>>(2)
            // Each field gets a property reference to descriptor rather than its value, which
            // avoids reading descriptor while this lazy block is still running.
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "prefix",
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                value = CashInfo::prefix,
                jsonName = "prefix"
            )
            fields += FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "amountStr",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                value = CashInfo::amountStr,
                jsonName = "amountStr"
            )
            MessageDescriptor(messageName, CashInfo::class, this, fields)
        }

        override fun decodeWith(u: MessageDecoder): CashInfo =
            decodeCashInfo(u)
    }
}
