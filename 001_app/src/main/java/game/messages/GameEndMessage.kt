/*
 * An immutable protobuf message, handled by pbandk, that reports how a round ended: the round
 * number, a reason string, a conversion rate, winning info keyed by string, and optional private
 * info. The constructor properties hold the values. The companion object lazily builds one
 * descriptor that maps each property to a field number, a wire type and a JSON name, and pbandk
 * uses it to encode, size and convert the message. Decoding goes through the companion's
 * decodeWith. Every property defaults to its proto3 zero value, so a message with no fields set
 * equals `default`.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds decoded fields whose numbers are not in the descriptor, so they can be
 * carried along instead of dropped.
 */
data class GameEndMessage(
    val roundId: Int = 0,
    val endReason: String = "",
    val conversionRate: Double = 0.0,
    val winningInfo: Map<String, PlayerWinningInfo> = emptyMap(),
    val privateInfo: PlayerPrivateGameInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {


    /**
     * The size is computed on first access and then cached. Every property is a val, so the cached
     * value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the one companion descriptor instead of building its own copy.
     */
    override val descriptor: MessageDescriptor<GameEndMessage> get() = Companion.descriptor


    companion object : Message.Companion<GameEndMessage> {
        /**
         * The descriptor is built lazily because each field's messageDescriptor lambda refers back
         * to this same descriptor, so it has to exist before those lambdas are called.
         */
        override val descriptor: MessageDescriptor<GameEndMessage> by lazy { createDescriptor() }
        val default: GameEndMessage by lazy { GameEndMessage() }
        /**
         * pbandk calls this when decoding from a MessageDecoder, and the parsing itself is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GameEndMessage = GameEndMessage.decodeWithImpl(u)
        private fun createDescriptor(): MessageDescriptor<GameEndMessage> {
            return MessageDescriptor(
            fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.GameEndMessage",
            messageClass = GameEndMessage::class,
            messageCompanion = this,
            fields = ArrayList<FieldDescriptor<GameEndMessage, *>>(5).apply {
                // Field numbers are the wire tags. Changing one makes data encoded under the old
                // number decode into the wrong property or into unknownFields.
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "round_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = GameEndMessage::roundId,
                    jsonName = "roundId"
                ))
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "end_reason",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = GameEndMessage::endReason,
                    jsonName = "endReason"
                ))
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "conversion_rate",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Double(),
                    value = GameEndMessage::conversionRate,
                    jsonName = "conversionRate"
                ))
                // A map field with string keys and PlayerWinningInfo values, which defaults to an
                // empty map when absent.
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "winning_info",
                    number = 4,
                    type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Message(PlayerWinningInfo)),
                    value = GameEndMessage::winningInfo,
                    jsonName = "winningInfo"
                ))
                // A message-typed field whose null value means the sub-message is absent.
                add(FieldDescriptor(
                    messageDescriptor = { descriptor },
                    name = "private_info",
                    number = 5,
                    type = FieldDescriptor.Type.Message(PlayerPrivateGameInfo),
                    value = GameEndMessage::privateInfo,
                    jsonName = "privateInfo"
                ))
            }
        )
    }
    }

}
