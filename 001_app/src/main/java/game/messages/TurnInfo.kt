/*
 * Defines TurnInfo as an immutable pbandk protobuf message with three fields: current player, turn
 * state and time left. A lazily built descriptor in the companion maps each property to its wire
 * number and JSON name. Decoding is handed to ModelDecoders.parseTurnInfo.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Indicates whose turn it is and provides the current state of the turn.
 */
data class TurnInfo(
    val currPlayer: String = "",
    val turnState: String = "",
    val timeLeft: Double = 0.0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the single companion descriptor, so all TurnInfo values share one
     * field table.
     */
    override val descriptor: MessageDescriptor<TurnInfo>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, and it stays correct because every
     * field is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TurnInfo> {
        private val defaultInstance by lazy { TurnInfo() }

        override val descriptor: MessageDescriptor<TurnInfo> by lazy {
            // The capacity of 3 matches the three fields added below, so the list never has to
            // grow.
            val fields = ArrayList<FieldDescriptor<TurnInfo, *>>(3)
            fields.apply {
                // Each field gets a reference to the descriptor property rather than its value,
                // because the descriptor is still being built inside this lazy initializer. The
                // numbers 1 to 3 are wire tags, and renumbering them would break already-encoded
                // data.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "curr_player",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "currPlayer",
                        value = TurnInfo::currPlayer
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "turn_state",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "turnState",
                        value = TurnInfo::turnState
                    )
                )
                // time_left is written as a protobuf double and defaults to 0.0 when absent.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "time_left",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "timeLeft",
                        value = TurnInfo::timeLeft
                    )
                )
            }
            MessageDescriptor(
                fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.TurnInfo",
                messageClass = TurnInfo::class,
                messageCompanion = this,
                fields = fields
            )
        }

        /**
         * The companion itself is passed as the first argument.
         */
        override fun decodeWith(u: MessageDecoder): TurnInfo = ModelDecoders.parseTurnInfo(TurnInfo, u)
    }
}
