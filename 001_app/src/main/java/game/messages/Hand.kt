/*
 * Describes a hand message to the pbandk protobuf runtime. ModelDecoders.parseHand reads the
 * message, and the lazily built descriptor declares field 1, groups, as a repeated HandGroup
 * message.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** A player's hand: its groups of cards in the order the server sent them. */
data class Hand(
    val groups: List<HandGroup> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<Hand>
        get() = Hand.descriptor

    /**
     * Computed the first time it is read, then kept for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<Hand> {
        override fun decodeWith(u: MessageDecoder): Hand = ModelDecoders.parseHand(Hand, u)

        override val descriptor: MessageDescriptor<Hand> by lazy {
            // The field points back through a property reference rather than the value itself, so
            // building the list doesn't read the lazy descriptor that is still being built.
            MessageDescriptor(
                "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.Hand",
                Hand::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "groups",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(HandGroup)),
                        value = Hand::groups,
                        jsonName = "groups"
                    )
                )
            )
        }
    }
}
