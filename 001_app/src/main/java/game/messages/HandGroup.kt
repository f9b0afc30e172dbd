/*
 * Describes one hand group to pbandk. ModelDecoders.parseHandGroup reads it, and the descriptor
 * lists five fields: cards as repeated DeckCard messages, then the pure, sequence and set flags,
 * and the Int32 value. The constructor's defaults (false, 0 and an empty list) are what a
 * HandGroup holds for any field left unset.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** One group of a hand: its cards and what the server judged it (pure or impure sequence, set) and worth. */
data class HandGroup(
    val cards: List<DeckCard> = emptyList(),
    val pure: Boolean = false,
    val sequence: Boolean = false,
    val set: Boolean = false,
    val value: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<HandGroup>
        get() = HandGroup.descriptor

    /**
     * Cached on first read; every property is a val, so the size is computed once per instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HandGroup> {
        override fun decodeWith(u: MessageDecoder): HandGroup = ModelDecoders.parseHandGroup(HandGroup, u)

        override val descriptor: MessageDescriptor<HandGroup> by lazy {
            // Builds each FieldDescriptor with a JSON name equal to its proto name and a reference
            // back to this descriptor, which isn't read while the list is built.
            fun <T> field(name: String, number: Int, type: FieldDescriptor.Type<*>, value: kotlin.reflect.KProperty1<HandGroup, T>) =
                FieldDescriptor(this@Companion::descriptor, name, number, type, value, jsonName = name)
            MessageDescriptor(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.HandGroup",
                HandGroup::class,
                this,
                listOf(
                    field("cards", 1, FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(DeckCard)), HandGroup::cards),
                    field("pure", 2, FieldDescriptor.Type.Primitive.Bool(), HandGroup::pure),
                    field("sequence", 3, FieldDescriptor.Type.Primitive.Bool(), HandGroup::sequence),
                    field("set", 4, FieldDescriptor.Type.Primitive.Bool(), HandGroup::set),
                    field("value", 5, FieldDescriptor.Type.Primitive.Int32(), HandGroup::value)
                )
            )
        }
    }
}
