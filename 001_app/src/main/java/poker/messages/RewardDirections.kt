/*
 * Defines an immutable pbandk protobuf message holding an Int32 round id, a repeated list of Card
 * messages and a map from String keys to PlayerWinningInfo messages, together with any unknown
 * fields kept from decoding. The companion object acts as decoder and lazily builds the descriptor
 * that maps field numbers 1 to 3 onto the properties for pbandk's encoding, sizing and JSON
 * handling. Equality and hashing compare all four properties.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Details of a round showdown.
 */
class RewardDirections(
    val roundId: kotlin.Int = 0,
    val communityCards: kotlin.collections.List<Card> = emptyList(),
    val winnings: Map<String, PlayerWinningInfo> = emptyMap(),
    override val unknownFields: Map<kotlin.Int, UnknownField> =
        emptyMap()
) : Message {
/**
 * The size is computed once by the Message default implementation and then served from the cache.
 */
override val protoSize: kotlin.Int
    get() = protoSizeLazy.value

/**
 * lazy postpones super.protoSize until the first read of protoSize.
 */
private val protoSizeLazy = lazy { super.protoSize }

/**
 * Forwards to the companion's single shared descriptor.
 */
override val descriptor: MessageDescriptor<RewardDirections>
        get() = RewardDirections.descriptor

override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is RewardDirections) return false
    if (roundId != other.roundId) return false
    // Card order matters here because list equality is positional.
    if (communityCards != other.communityCards) return false
    // Map equality ignores entry order, so winnings with the same keys and values match however
    // they were inserted.
    if (winnings != other.winnings) return false
    if (unknownFields != other.unknownFields) return false
    return true
}

/**
 * A map's hash is the sum of its entry hashes, so the order in which winnings were inserted does
 * not change the result.
 */
override fun hashCode(): kotlin.Int {
    var result = roundId.hashCode()
    result = 31 * result + communityCards.hashCode()
    result = 31 * result + winnings.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
}

override fun toString() =
    "RoundShowdownInfo(roundId=$roundId, communityCards=$communityCards, winnings=$winnings, unknownFields=$unknownFields)"

companion object Decoder : Message.Companion<RewardDirections> {
    /**
     * The default instance has roundId 0, no community cards and no winnings.
     */
    val defaultInstance: RewardDirections by lazy { RewardDirections() }

    /**
     * Delegates to decodeWithImpl, which builds the message from the decoder's field stream.
     */
    override fun decodeWith(u: MessageDecoder): RewardDirections = RewardDirections.decodeWithImpl(u)

    override val descriptor: MessageDescriptor<RewardDirections> by lazy {
        // Field 3 uses a Map type with String keys and message values, which protobuf carries on
        // the wire as repeated key/value entries. Fields 2 and 3 point to
        // RewardDirections.descriptor, which resolves to the same companion property that field 1
        // reaches through Decoder.
        MessageDescriptor(
            fullName = "com.pribenia.games.poker.core.pb.v1.RoundShowdownInfo",
            messageClass = RewardDirections::class,
            messageCompanion = RewardDirections.Decoder,
            fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = { RewardDirections.Decoder.descriptor },
                        name = "round_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = RewardDirections::roundId,
                        jsonName = "roundId",
                    ),
                    FieldDescriptor(
                        messageDescriptor = { RewardDirections.descriptor },
                        name = "community_cards",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Card)),
                        value = RewardDirections::communityCards,
                        jsonName = "communityCards",
                    ),
                    FieldDescriptor(
                        messageDescriptor = { RewardDirections.descriptor },
                        name = "winnings",
                        number = 3,
                        type = FieldDescriptor.Type.Map(FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Message(PlayerWinningInfo)),
                        value = RewardDirections::winnings,
                        jsonName = "winnings",
                    ))
        )
    }
}
}
