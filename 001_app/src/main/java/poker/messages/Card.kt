/*
 * Defines a playing card as a pbandk protobuf message with three string fields: hash, rank and
 * suit. The companion builds one descriptor on first use, and every instance shares it. The
 * descriptor lists each field's wire number, type and property getter, which pbandk uses to
 * encode, decode and size the message.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 zero values, so Card() equals a card decoded from empty input.
 * unknownFields keeps any tags this class does not declare.
 */
data class Card(
    val hash: String = "",
    val rank: String = "",
    val suit: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object CardCompanion : Message.Companion<Card> {
        override fun decodeWith(u: MessageDecoder): Card = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Card>
            get() = DESCRIPTOR_LAZY.value
        /**
         * Each field is given this::descriptor as a reference rather than a value, because the
         * descriptor does not exist yet while the list is being filled.
         */
        private val DESCRIPTOR_LAZY: Lazy<MessageDescriptor<Card>> = lazy {
            val fields = ArrayList<FieldDescriptor<Card, *>>(3)
            // The number is the wire tag, and changing it breaks reading of data encoded earlier.
            // jsonName is the key used in the JSON form.
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "hash",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Card::hash,
                    jsonName = "hash"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "rank",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Card::rank,
                    jsonName = "rank"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "suit",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Card::suit,
                    jsonName = "suit"
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.Card",
                messageClass = Card::class,
                messageCompanion = this,
                fields = fields
            )
        }
        private val DEFAULT_INSTANCE: Lazy<Card> = lazy { Card() }
    }
    override val descriptor: MessageDescriptor<Card>
        get() = CardCompanion.descriptor
    /**
     * The encoded size is computed once per instance and then cached. Every field is a val, and
     * copy() makes a new instance with its own cache.
     */
    private val protoSizeLazy: Lazy<Int> = lazy { super.protoSize }
    override val protoSize: Int by protoSizeLazy
}
