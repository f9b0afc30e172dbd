/*
 * Protobuf message for pbandk carrying a round id plus an optional config and an optional game
 * state. Decoding is handed off through the companion to ModelDecoders, and the companion's lazily
 * built descriptor lists the three fields that pbandk uses for size, encoding and JSON names.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class GameInitMessage(
    val roundId: Int = 0,
    val config: Config? = null,
    val gameState: GameStateInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<GameInitMessage>
        get() = Decoder.descriptor

    /**
     * Computed on first access and then cached, which holds because every property is a val, so
     * the size cannot change afterwards.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    companion object Decoder : Message.Companion<GameInitMessage> {

        override fun decodeWith(u: MessageDecoder): GameInitMessage =
            ModelDecoders.parseGameInitMessage(Decoder, u)

        /**
         * Built lazily because each FieldDescriptor points back at Decoder::descriptor. Field
         * numbers 1 to 3 must match the wire numbers the decoder reads.
         */
        override val descriptor: MessageDescriptor<GameInitMessage> by lazy {
            val fields = ArrayList<FieldDescriptor<GameInitMessage, *>>(3).apply {
                add(FieldDescriptor(messageDescriptor = Decoder::descriptor, name = "round_id", number = 1, jsonName = "roundId", type = FieldDescriptor.Type.Primitive.Int32(), value = GameInitMessage::roundId))
                add(FieldDescriptor(messageDescriptor = Decoder::descriptor, name = "config", number = 2, jsonName = "config", type = FieldDescriptor.Type.Message(Config), value = GameInitMessage::config))
                add(FieldDescriptor(messageDescriptor = Decoder::descriptor, name = "game_state", number = 3, jsonName = "gameState", type = FieldDescriptor.Type.Message(GameStateInfo), value = GameInitMessage::gameState))
            }
            MessageDescriptor<GameInitMessage>("com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.GameInitMessage",
                GameInitMessage::class, Decoder, fields)
        }

        /**
         * Holds roundId 0, no config, no game state and no unknown fields.
         */
        private val defaultInstance by lazy { GameInitMessage() }
    }
}
