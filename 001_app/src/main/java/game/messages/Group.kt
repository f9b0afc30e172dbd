/*
 * Models a card group as a protobuf message holding an ordered list of card strings. It follows
 * the same pbandk pattern as the other messages: a cached size, decoding delegated to
 * ModelDecoders.parseGroup, and a one-field descriptor built lazily.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class Group(
    val cards: List<String> = emptyList(),

    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<Group>
        get() = Group.descriptor

    /**
     * Cached after first access, since cards and unknownFields are fixed when the instance is
     * constructed.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Group> {
        private val defaultInstance by lazy { Group() }

        override fun decodeWith(u: MessageDecoder): Group = ModelDecoders.parseGroup(Group, u)

        override val descriptor: MessageDescriptor<Group> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<Group, *>>(1).apply {
                // A repeated string field with number 1; the list order is kept, and a message
                // without cards decodes to the default empty list.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cards",
                        number = 1,
                        type =
                            FieldDescriptor.Type.Repeated<String>(
                                FieldDescriptor.Type.Primitive
                                    .String()
                            ),
                        value = Group::cards,
                        jsonName = "cards"
                    )
                )
            }
            MessageDescriptor(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.Group",
                Group::class,
                this,
                fieldsList
            )
        }
    }
}
