/*
 * Defines the table state message for the pbandk protobuf runtime: a status string and the
 * discarded and stock piles of DeckCard messages. Field values come from the constructor, with
 * empty defaults for each. The companion holds a lazily built descriptor that maps the three
 * properties to proto field numbers 1 to 3. Decoding goes through decodeWith, which hands off to
 * decodeWithImpl.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class TableInfo(
    val status: String = "",
    val discardedPile: List<DeckCard> = emptyList(),
    val stockPile: List<DeckCard> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override val protoSize: Int
        get() = protoSizeLazy.value

    /**
     * The encoded size is worked out on first access and then reused. This holds only because
     * every property is a val.
     */
    private val protoSizeLazy = kotlin.lazy {
        super.protoSize
    }

    override val descriptor: MessageDescriptor<TableInfo>
        get() = Companion.descriptor

    companion object : Message.Companion<TableInfo> {

        private val defaultInstance: Lazy<TableInfo> = lazy {
            TableInfo(
                
            )
        }

        /**
         * The descriptor is built once, on first use. Each FieldDescriptor lists the proto field
         * name, the field number, the wire type, the property getter, a false flag and the
         * camel-case JSON name.
         */
        override val descriptor: MessageDescriptor<TableInfo> by lazy {
            val fields = ArrayList<FieldDescriptor<TableInfo, *>>(3)
            fields += FieldDescriptor(
                this@Companion::descriptor,
                "status",
                1,
                FieldDescriptor.Type.Primitive.String(),
                TableInfo::status,
                false,
                "status"
            )
            // The discarded pile is a repeated field whose elements use DeckCard's own descriptor.
            fields += FieldDescriptor(
                this@Companion::descriptor,
                "discarded_pile",
                2,
                FieldDescriptor.Type.Repeated<DeckCard>(FieldDescriptor.Type.Message(DeckCard)),
                TableInfo::discardedPile,
                false,
                "discardedPile"
            )
            // The stock pile uses field number 3. The number, not the property name, identifies
            // the field on the wire.
            fields += FieldDescriptor(
                this@Companion::descriptor,
                "stock_pile",
                3,
                FieldDescriptor.Type.Repeated<DeckCard>(FieldDescriptor.Type.Message(DeckCard)),
                TableInfo::stockPile,
                false,
                "stockPile"
            )
            MessageDescriptor(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.TableInfo",
                TableInfo::class,
                TableInfo.Companion,
                fields
            )
        }

        /**
         * It is the entry point the runtime calls when parsing a TableInfo, and it just forwards
         * the decoder.
         */
        override fun decodeWith(u: MessageDecoder): TableInfo {
            return TableInfo.decodeWithImpl(u)
        }
    }

}
