/*
 * Describes a central pot as a pbandk protobuf message: an integer amount plus repeated
 * contributor and batch sub-messages. The companion builds one descriptor on first access, and all
 * instances share it. Its three entries give each field's wire number, type and property getter,
 * which pbandk uses to encode, decode and size the message. The nested entries point at the
 * PotContributor and PotBatchInfo companions, so those elements are handled through their own
 * descriptors.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 zero values: amount 0 and empty lists. Decoding yields these for
 * fields absent from the input.
 */
data class CentralPotDetails(
    val amount: Int = 0,
    val contributors: List<PotContributor> = emptyList(),
    val batches: List<PotBatchInfo> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object CentralPotDetailsCompanion : Message.Companion<CentralPotDetails> {
        override fun decodeWith(u: MessageDecoder): CentralPotDetails = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CentralPotDetails>
            get() = DESCRIPTOR_LAZY.value
        private val DESCRIPTOR_LAZY: Lazy<MessageDescriptor<CentralPotDetails>> = lazy {
            val fields = ArrayList<FieldDescriptor<CentralPotDetails, *>>(3)
            // Declared as Int32, so the amount is encoded as a varint. A value like 100 takes one
            // byte after the tag, while any negative value takes ten bytes because it is
            // sign-extended.
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "amount",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = CentralPotDetails::amount,
                    jsonName = "amount"
                )
            )
            // A repeated message field keeps its element order. Each contributor is written as its
            // own length-delimited record under tag 2.
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "contributors",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated<PotContributor>(FieldDescriptor.Type.Message(PotContributor)),
                    value = CentralPotDetails::contributors,
                    jsonName = "contributors"
                )
            )
            // Tag 3 must stay distinct from tags 1 and 2, or decoding would put batch data into
            // the wrong field.
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "batches",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated<PotBatchInfo>(FieldDescriptor.Type.Message(PotBatchInfo)),
                    value = CentralPotDetails::batches,
                    jsonName = "batches"
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.CentralPotDetails",
                messageClass = CentralPotDetails::class,
                messageCompanion = this,
                fields = fields
            )
        }
        private val DEFAULT_INSTANCE: Lazy<CentralPotDetails> = lazy { CentralPotDetails() }
    }
    override val descriptor: MessageDescriptor<CentralPotDetails>
        get() = CentralPotDetailsCompanion.descriptor
    /**
     * The size is cached after the first request, which relies on the fields not changing after
     * construction. copy() builds a new instance with a fresh cache.
     */
    private val protoSizeLazy: Lazy<Int> = lazy { super.protoSize }
    override val protoSize: Int by protoSizeLazy
}
