/*
 * Represents one player's public state in a game as a protobuf message that pbandk can encode,
 * decode and map to JSON. The data class holds the values, and its companion lazily builds one
 * descriptor listing eight fields with their wire numbers, proto names, JSON names and property
 * getters. pbandk reads that descriptor to serialize instances, while decoding goes through
 * decodeWith to a shared parser in ModelDecoders. Instances are immutable, so the encoded size is
 * computed once per instance and then reused.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to the protobuf zero value (empty string, false, 0 or 0.0), so
 * PlayerGameInfo() equals a message with no fields set. unknownFields is where pbandk keeps fields
 * whose numbers this descriptor does not list.
 */
data class PlayerGameInfo(val pid: String = "", val status: String = "", val connected: Boolean = false, val points: Double = 0.0, val seatNumber: Int = 0, val dropped: Boolean = false, val declared: Boolean = false, val dropReason: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    companion object : Message.Companion<PlayerGameInfo> {
        override val descriptor: MessageDescriptor<PlayerGameInfo> by lazy {
            // Built on first access, then shared by the companion and, through the descriptor
            // override below, by every instance.
            MessageDescriptor(
                    fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.PlayerGameInfo",
                    messageClass = PlayerGameInfo::class,
                    messageCompanion = this,
                    fields = ArrayList<FieldDescriptor<PlayerGameInfo, *>>(8).apply {
                            // The list is sized for its eight entries. Each field number is the
                            // tag written on the wire, so changing or reusing a number breaks
                            // reading data encoded with the old one. messageDescriptor is passed
                            // as a property reference rather than a value, because reading
                            // descriptor here would re-enter its own lazy initializer.
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "pid",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "pid",
                                    value = PlayerGameInfo::pid
                            ))
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "status",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "status",
                                    value = PlayerGameInfo::status
                            ))
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "connected",
                                    number = 3,
                                    type = FieldDescriptor.Type.Primitive.Bool(),
                                    jsonName = "connected",
                                    value = PlayerGameInfo::connected
                            ))
                            // points is a 64-bit double on the wire, unlike the Int32 points in
                            // PlayerPrivateGameInfo.
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "points",
                                    number = 4,
                                    type = FieldDescriptor.Type.Primitive.Double(),
                                    jsonName = "points",
                                    value = PlayerGameInfo::points
                            ))
                            // Proto names use snake_case, while jsonName holds the camelCase form,
                            // so JSON output uses seatNumber and dropReason, matching the property
                            // names.
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "seat_number",
                                    number = 5,
                                    type = FieldDescriptor.Type.Primitive.Int32(),
                                    jsonName = "seatNumber",
                                    value = PlayerGameInfo::seatNumber
                            ))
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "dropped",
                                    number = 6,
                                    type = FieldDescriptor.Type.Primitive.Bool(),
                                    jsonName = "dropped",
                                    value = PlayerGameInfo::dropped
                            ))
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "declared",
                                    number = 7,
                                    type = FieldDescriptor.Type.Primitive.Bool(),
                                    jsonName = "declared",
                                    value = PlayerGameInfo::declared
                            ))
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "drop_reason",
                                    number = 8,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "dropReason",
                                    value = PlayerGameInfo::dropReason
                            ))
                    }
            )
        }

        private val defaultInstance by lazy { PlayerGameInfo() }

        /**
         * Decoding is delegated to ModelDecoders.parsePlayerGameInfo, which receives this
         * companion and the decoder.
         */
        override fun decodeWith(u: MessageDecoder): PlayerGameInfo = ModelDecoders.parsePlayerGameInfo(this, u)
    }

    /**
     * Returns the companion's descriptor, so all instances share one object instead of each
     * building its own.
     */
    override val descriptor: MessageDescriptor<PlayerGameInfo> get() = Companion.descriptor

    /**
     * protoSize is the encoded byte length. Because every property is a val, the lazily cached
     * value stays correct for the instance's lifetime.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
