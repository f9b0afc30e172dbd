/*
 * An immutable pbandk protobuf message that carries a player id string, an optional deck card and
 * an optional game-state snapshot. It follows the same pattern as the other messages: the
 * constructor properties hold the values, and a lazily built companion descriptor ties each one to
 * a field number and type for encoding and JSON. Decoding goes through decodeWith.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * When a field is absent, pid decodes to an empty string and card and gameState decode to null.
 */
data class GameFinish(
    val pid: String = "",
    val card: DeckCard? = null,
    val gameState: GameStateInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {


    /**
     * The size is cached after the first computation, which works because the message never
     * changes.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<GameFinish> get() = Companion.descriptor


    companion object : Message.Companion<GameFinish> {
        /**
         * The descriptor is lazy because the field lambdas point back to it.
         */
        override val descriptor: MessageDescriptor<GameFinish> by lazy { createDescriptor() }
        val default: GameFinish by lazy { GameFinish() }
        override fun decodeWith(u: MessageDecoder): GameFinish = GameFinish.decodeWithImpl(u)
        private fun createDescriptor(): MessageDescriptor<GameFinish> {
            return MessageDescriptor(
            fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.GameFinish",
            messageClass = GameFinish::class,
            messageCompanion = this,
            fields = ArrayList<FieldDescriptor<GameFinish, *>>(3).apply {
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "pid",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = GameFinish::pid,
                    jsonName = "pid"
                ))
                // A nested DeckCard message, where null means it is absent from the encoding.
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "card",
                    number = 2,
                    type = FieldDescriptor.Type.Message(DeckCard),
                    value = GameFinish::card,
                    jsonName = "card"
                ))
                // A nested GameStateInfo message, which is also nullable.
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "game_state",
                    number = 3,
                    type = FieldDescriptor.Type.Message(GameStateInfo),
                    value = GameFinish::gameState,
                    jsonName = "gameState"
                ))
            }
        )
    }
    }

}
