package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The poker game state that the server sends with each state opcode (2000, 2100 to 2150): every
 * sub-message stays null when absent; GameStateReceiver decodes it and maps it with mapHand.
 */
data class Hand(
    val blinds: BlindDetails? = null,
    val allPlayerInfo: List<PlayerInfo2> = emptyList(),
    val gameTurnInfo: GameTurnInfo? = null,
    val gameRoundInfo: GameRoundInfo? = null,
    val gameFinishInfo: GameFinishInfo? = null,
    val lastPlayerMove: LastPlayerMove? = null,
    val nextPlayerPossibleMoves: NextPlayerPossibleMoves? = null,
    val lastDataId: String = "",
    val dataId: String = "",
    val raiseBar: RaiseBar? = null,
    val pastShowdownInfo: PastShowdownInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object PROTO_TYPE : Message.Companion<Hand> {
        override fun decodeWith(u: MessageDecoder): Hand = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<Hand> by lazy {
            val fields = ArrayList<FieldDescriptor<Hand, *>>(11)
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "blinds",
                    number = 1,
                    type = FieldDescriptor.Type.Message(BlindDetails),
                    value = Hand::blinds,
                    jsonName = "blinds"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "all_player_info",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated<PlayerInfo2>(FieldDescriptor.Type.Message(PlayerInfo2)),
                    value = Hand::allPlayerInfo,
                    jsonName = "allPlayerInfo"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "game_turn_info",
                    number = 3,
                    type = FieldDescriptor.Type.Message(GameTurnInfo),
                    value = Hand::gameTurnInfo,
                    jsonName = "gameTurnInfo"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "game_round_info",
                    number = 4,
                    type = FieldDescriptor.Type.Message(GameRoundInfo),
                    value = Hand::gameRoundInfo,
                    jsonName = "gameRoundInfo"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "game_finish_info",
                    number = 5,
                    type = FieldDescriptor.Type.Message(GameFinishInfo),
                    value = Hand::gameFinishInfo,
                    jsonName = "gameFinishInfo"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_player_move",
                    number = 6,
                    type = FieldDescriptor.Type.Message(LastPlayerMove),
                    value = Hand::lastPlayerMove,
                    jsonName = "lastPlayerMove"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "next_player_possible_moves",
                    number = 7,
                    type = FieldDescriptor.Type.Message(NextPlayerPossibleMoves),
                    value = Hand::nextPlayerPossibleMoves,
                    jsonName = "nextPlayerPossibleMoves"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_data_id",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Hand::lastDataId,
                    jsonName = "lastDataId"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "data_id",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = Hand::dataId,
                    jsonName = "dataId"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "raise_bar",
                    number = 10,
                    type = FieldDescriptor.Type.Message(RaiseBar),
                    value = Hand::raiseBar,
                    jsonName = "raiseBar"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "past_showdown_info",
                    number = 11,
                    type = FieldDescriptor.Type.Message(PastShowdownInfo),
                    value = Hand::pastShowdownInfo,
                    jsonName = "pastShowdownInfo"
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.Hand",
                messageClass = Hand::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }

    override val descriptor: MessageDescriptor<Hand>
        get() = Hand.descriptor

    override val protoSize: Int by lazy { super.protoSize }
}
