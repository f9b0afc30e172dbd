/*
 * Defines an immutable protobuf message carrying one player's state at a poker table, wired into
 * pbandk so the library can encode, decode and size it. The companion builds a single field
 * descriptor list that maps each property to its wire number, type and JSON name; every instance
 * returns that same descriptor. Decoding enters through the companion's decodeWith, and encoded
 * size is computed once per instance and then reused.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default (empty string, 0, false or null), so PlayerInfo2() is the empty
 * message; nested messages stay null until set.
 */
public data class PlayerInfo2(
    public val playerId: String = "",
    public val stackAmount: Int = 0,
    public val tableAmount: Int = 0,
    public val roundBetAmount: Int = 0,
    public val status: String = "",
    public val playerType: String = "",
    public val lastMove: String = "",
    public val privateInfo: PlayerPrivateInfo? = null,
    public val winningInfo: PlayerWinningInfo? = null,
    public val isAway: Boolean = false,
    public val seatPosition: Int = 0,
    public val roundsPlayed: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Holds the size from the Message default computation, run at most once; this is valid only
     * because every property is a val. Being a body property, it stays out of the data class
     * equals, hashCode and copy, so a copy gets its own fresh cache.
     */
    private val protoSizeLazy: Lazy<Int> = lazy { super.protoSize }

    /**
     * Each instance hands back the companion's one shared descriptor instead of building its own.
     */
    override val descriptor: MessageDescriptor<PlayerInfo2> get() = Companion.descriptor

    /**
     * The first read triggers the lazy size computation and later reads return the cached Int.
     */
    override val protoSize: Int get() = protoSizeLazy.value

    // Text form carries the protobuf message name, not the Kotlin class name.
    override fun toString(): String =
        "PlayerInfo(playerId=$playerId, stackAmount=$stackAmount, tableAmount=$tableAmount, " +
            "roundBetAmount=$roundBetAmount, status=$status, playerType=$playerType, lastMove=$lastMove, " +
            "privateInfo=$privateInfo, winningInfo=$winningInfo, isAway=$isAway, seatPosition=$seatPosition, " +
            "roundsPlayed=$roundsPlayed, unknownFields=$unknownFields)"

    public companion object : Message.Companion<PlayerInfo2> {
        /**
         * Built on first access under lazy's default synchronized mode. Each field refers back
         * through the property reference this::descriptor rather than the value, so the list can
         * point to the descriptor still being built.
         */
        override val descriptor: MessageDescriptor<PlayerInfo2> by lazy {
            // Field numbers are what go on the wire; renaming a Kotlin property is harmless, but
            // changing a number or type breaks reading data encoded earlier. The numbers jump from
            // 10 to 12, so no property here maps to number 11.
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.PlayerInfo",
                messageClass = PlayerInfo2::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "player_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PlayerInfo2::playerId,
                        jsonName = "playerId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "stack_amount",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = PlayerInfo2::stackAmount,
                        jsonName = "stackAmount",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "table_amount",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = PlayerInfo2::tableAmount,
                        jsonName = "tableAmount",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "round_bet_amount",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = PlayerInfo2::roundBetAmount,
                        jsonName = "roundBetAmount",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PlayerInfo2::status,
                        jsonName = "status",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "player_type",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PlayerInfo2::playerType,
                        jsonName = "playerType",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "last_move",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PlayerInfo2::lastMove,
                        jsonName = "lastMove",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "private_info",
                        number = 8,
                        type = FieldDescriptor.Type.Message(PlayerPrivateInfo),
                        value = PlayerInfo2::privateInfo,
                        jsonName = "privateInfo",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "winning_info",
                        number = 9,
                        type = FieldDescriptor.Type.Message(PlayerWinningInfo),
                        value = PlayerInfo2::winningInfo,
                        jsonName = "winningInfo",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "is_away",
                        number = 10,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = PlayerInfo2::isAway,
                        jsonName = "isAway",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "seat_position",
                        number = 12,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = PlayerInfo2::seatPosition,
                        jsonName = "seatPosition",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "rounds_played",
                        number = 13,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = PlayerInfo2::roundsPlayed,
                        jsonName = "roundsPlayed",
                    ),
                ),
            )
        }

        /**
         * Satisfies Message.Companion by passing the decoder straight to decodeWithImpl, which
         * produces the PlayerInfo2.
         */
        override fun decodeWith(u: MessageDecoder): PlayerInfo2 = PlayerInfo2.decodeWithImpl(u)

        /**
         * Creates the all-defaults instance on first access and keeps that single object for later
         * reads.
         */
        private val defaultInstance = lazy { PlayerInfo2() }
    }
}
