/*
 * Defines an immutable pbandk protobuf message holding two Int32 amounts and a repeated list of
 * PotContributor messages, plus any unrecognized fields kept from decoding. The companion object
 * is the decoder and holds a lazily built descriptor that ties protobuf field numbers 1 to 3 to
 * the Kotlin properties by property reference; pbandk reads that descriptor when it encodes, sizes
 * or converts the message to JSON. Equality and hashing cover all four properties, unknown fields
 * included.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Details of a split pot.
 *
 * @property contributors List of pot contributors
 */
class GameManager(
    val amount: kotlin.Int = 0,
    val totalAmount: kotlin.Int = 0,
    val contributors: kotlin.collections.List<PotContributor> = emptyList(),
    override val unknownFields: Map<kotlin.Int, UnknownField> =
        emptyMap()
) : Message {
/**
 * The encoded size comes from the Message default on first access and is then reused for every
 * later call on this instance.
 */
override val protoSize: kotlin.Int
    get() = protoSizeLazy.value

/**
 * The lazy wrapper defers the size computation until protoSize is first read, instead of running
 * it during construction.
 */
private val protoSizeLazy = lazy { super.protoSize }

/**
 * Every instance reports the one descriptor shared through the companion.
 */
override val descriptor: MessageDescriptor<GameManager>
        get() = GameManager.descriptor

override fun equals(other: Any?): kotlin.Boolean {
    // The identity check comes first, then the properties are compared in declaration order; list
    // equality is ordered, so the same contributors in a different order make two messages
    // unequal.
    if (this === other) return true
    if (other !is GameManager) return false
    if (amount != other.amount) return false
    if (totalAmount != other.totalAmount) return false
    if (contributors != other.contributors) return false
    if (unknownFields != other.unknownFields) return false
    return true
}

/**
 * For amount=1 and totalAmount=2 with empty collections, the empty list hashes to 1 and the empty
 * map to 0: (1*31+2)=33, 33*31+1=1024, 1024*31+0=31744.
 */
override fun hashCode(): kotlin.Int {
    var result = amount.hashCode()
    result = 31 * result + totalAmount.hashCode()
    result = 31 * result + contributors.hashCode()
    result = 31 * result + unknownFields.hashCode()
    return result
}

override fun toString() =
    "SplitPotDetails(amount=$amount, totalAmount=$totalAmount, contributors=$contributors, unknownFields=$unknownFields)"

companion object Decoder : Message.Companion<GameManager> {
    /**
     * Built from the all-default constructor, so both amounts are zero and both collections are
     * empty.
     */
    val defaultInstance: GameManager by lazy { GameManager() }

    /**
     * Decoding is handed to decodeWithImpl, which reads the fields from the given decoder.
     */
    override fun decodeWith(u: MessageDecoder): GameManager = GameManager.decodeWithImpl(u)

    /**
     * Each FieldDescriptor takes its parent descriptor as a lambda, so the reference back to this
     * lazy value is only resolved when it is called and not while the list is being built.
     */
    override val descriptor: MessageDescriptor<GameManager> by lazy {
        MessageDescriptor(
            fullName = "com.pribenia.games.poker.core.pb.v1.SplitPotDetails",
            messageClass = GameManager::class,
            messageCompanion = GameManager.Decoder,
            fields =
                listOf(
                    FieldDescriptor(
                        messageDescriptor = { GameManager.Decoder.descriptor },
                        name = "amount",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = GameManager::amount,
                        jsonName = "amount",
                    ),
                    FieldDescriptor(
                        messageDescriptor = { GameManager.Decoder.descriptor },
                        name = "total_amount",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        value = GameManager::totalAmount,
                        jsonName = "totalAmount",
                    ),
                    FieldDescriptor(
                        messageDescriptor = { GameManager.Decoder.descriptor },
                        name = "contributors",
                        number = 3,
                        type =
                            FieldDescriptor.Type.Repeated(
                                FieldDescriptor.Type.Message(PotContributor.Companion)
                            ),
                        value = GameManager::contributors,
                        jsonName = "contributors",
                    )),
        )
    }
}
}
