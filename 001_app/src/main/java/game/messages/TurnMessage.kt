/*
 * Defines TurnMessage, a pbandk protobuf message that pairs a drop-points count with an optional
 * nested GameStateInfo. Its companion lazily builds a two-field descriptor that links properties
 * to wire numbers and JSON names. Decoding goes through ModelDecoders.parseTurnMessage.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class TurnMessage(
    val dropPoints: Int = 0,
    val gameState: GameStateInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<TurnMessage>
        get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TurnMessage> {
        private val defaultInstance by lazy { TurnMessage() }

        override val descriptor: MessageDescriptor<TurnMessage> by lazy {
            // The capacity of 2 matches the two fields registered below.
            val fields = ArrayList<FieldDescriptor<TurnMessage, *>>(2)
            fields.apply {
                // drop_points is an int32, so values outside the Int range cannot be carried.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "drop_points",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "dropPoints",
                        value = TurnMessage::dropPoints
                    )
                )
                // game_state is a nested message described by GameStateInfo's companion, and a
                // null value means the field is absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "game_state",
                        number = 2,
                        type = FieldDescriptor.Type.Message(GameStateInfo),
                        jsonName = "gameState",
                        value = TurnMessage::gameState
                    )
                )
            }
            MessageDescriptor(
                fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.TurnMessage",
                messageClass = TurnMessage::class,
                messageCompanion = this,
                fields = fields
            )
        }

        /**
         * Decoding is handed to ModelDecoders, which receives the companion and the decoder.
         */
        override fun decodeWith(u: MessageDecoder): TurnMessage = ModelDecoders.parseTurnMessage(TurnMessage, u)
    }
}
