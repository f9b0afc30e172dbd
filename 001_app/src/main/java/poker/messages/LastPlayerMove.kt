/*
 * Holds one player's latest action as an immutable pbandk protobuf message with a player id, a
 * move string and three integer amounts. Decoding goes through the companion's decodeWith. The
 * lazily built descriptor maps each property to its wire number, protobuf name and JSON name, and
 * that mapping drives size and field handling. Equality, hashing and text form cover all five
 * fields plus any unknown fields kept with the message.
 */
package poker.messages

/**
 * Every property has a default of an empty string, zero or an empty map, so LastPlayerMove()
 * builds a message with all fields unset; unknownFields holds fields that have no descriptor entry
 * here.
 */
class LastPlayerMove(
    val playerId: String = "",
    val move: String = "",
    val stackAmount: Int = 0,
    val tableAmount: Int = 0,
    val putInAmount: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    // Computed once on first use; the message is immutable.
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Because unknownFields is part of the comparison, two moves with the same five values but
     * different retained unknown fields are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean =
        other is LastPlayerMove &&
                playerId == other.playerId &&
                move == other.move &&
                stackAmount == other.stackAmount &&
                tableAmount == other.tableAmount &&
                putInAmount == other.putInAmount &&
                unknownFields == other.unknownFields

    /**
     * Folds the fields in declaration order with multiplier 31, and Int overflow wraps silently;
     * for example, string hashes 1 and 2, amounts 3, 4 and 5 and an empty unknown map give
     * ((((1*31+2)*31+3)*31+4)*31+5)*31+0 = 30569565.
     */
    override fun hashCode(): Int =
        ((((playerId.hashCode() * 31 + move.hashCode()) * 31 + stackAmount) * 31 + tableAmount) * 31 + putInAmount) * 31 +
                unknownFields.hashCode()

    override fun toString(): kotlin.String =
        "LastPlayerMove(playerId=$playerId, move=$move, stackAmount=$stackAmount, tableAmount=$tableAmount, putInAmount=$putInAmount, unknownFields=$unknownFields)"

    override val descriptor: pbandk.MessageDescriptor<LastPlayerMove>
        get() = LastPlayerMove.descriptor

    companion object : pbandk.Message.Companion<LastPlayerMove> {
        private val defaultLazy: kotlin.Lazy<LastPlayerMove> = kotlin.lazy { LastPlayerMove() }

        /**
         * Decoding is delegated to decodeWithImpl, so this companion is the entry point a decoder
         * uses to build the message.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): LastPlayerMove = LastPlayerMove.decodeWithImpl(u)

        /**
         * Built once on first access and shared by every instance through the descriptor getter;
         * the initial capacity of 5 matches the five fields added below.
         */
        override val descriptor: pbandk.MessageDescriptor<LastPlayerMove> by kotlin.lazy {
            val fieldsList = ArrayList<pbandk.FieldDescriptor<LastPlayerMove, *>>(5)
            // messageDescriptor is passed as the property reference this::descriptor rather than
            // its value, because the descriptor is still being initialised while this list is
            // filled.
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "player_id",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    value = LastPlayerMove::playerId,
                    jsonName = "playerId"
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "move",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(),
                    value = LastPlayerMove::move,
                    jsonName = "move"
                )
            )
            // The number is the wire tag, so changing a number or a type here stops this class
            // from matching messages already encoded with the old tag.
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "stack_amount",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    value = LastPlayerMove::stackAmount,
                    jsonName = "stackAmount"
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "table_amount",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    value = LastPlayerMove::tableAmount,
                    jsonName = "tableAmount"
                )
            )
            fieldsList.add(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "put_in_amount",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                    value = LastPlayerMove::putInAmount,
                    jsonName = "putInAmount"
                )
            )
            // fullName ties this class to the protobuf message type name, combining the proto
            // package with the message name.
            pbandk.MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.LastPlayerMove",
                messageClass = LastPlayerMove::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }
    }
}
