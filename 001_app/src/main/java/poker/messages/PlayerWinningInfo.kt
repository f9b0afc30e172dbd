package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * One player's result at a showdown: cards, rank, hand name and amounts; absent fields read false,
 * 0 or "".
 */
data class PlayerWinningInfo(
    val isWon: Boolean = false,
    val playerCards: List<Card> = emptyList(),
    val bestFiveCards: List<Card> = emptyList(),
    val playerRank: Int = 0,
    val playerHand: String = "",
    val winningAmount: Int = 0,
    val stackBalance: Int = 0,
    val displayPlayerCard: Boolean = false,
    val handDescription: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<PlayerWinningInfo> {
        override fun decodeWith(u: MessageDecoder): PlayerWinningInfo = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PlayerWinningInfo> by lazy {
            val fields = ArrayList<FieldDescriptor<PlayerWinningInfo, *>>(9)
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_won",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = PlayerWinningInfo::isWon,
                    jsonName = "isWon"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "player_cards",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated<Card>(FieldDescriptor.Type.Message(Card)),
                    value = PlayerWinningInfo::playerCards,
                    jsonName = "playerCards"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "best_five_cards",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated<Card>(FieldDescriptor.Type.Message(Card)),
                    value = PlayerWinningInfo::bestFiveCards,
                    jsonName = "bestFiveCards"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "player_rank",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = PlayerWinningInfo::playerRank,
                    jsonName = "playerRank"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "player_hand",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = PlayerWinningInfo::playerHand,
                    jsonName = "playerHand"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "winning_amount",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = PlayerWinningInfo::winningAmount,
                    jsonName = "winningAmount"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "stack_balance",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    value = PlayerWinningInfo::stackBalance,
                    jsonName = "stackBalance"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "display_player_card",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = PlayerWinningInfo::displayPlayerCard,
                    jsonName = "displayPlayerCard"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "hand_description",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = PlayerWinningInfo::handDescription,
                    jsonName = "handDescription"
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.PlayerWinningInfo",
                messageClass = PlayerWinningInfo::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }

    override val descriptor: MessageDescriptor<PlayerWinningInfo>
        get() = PlayerWinningInfo.descriptor

    override val protoSize: Int by lazy { super.protoSize }
}
