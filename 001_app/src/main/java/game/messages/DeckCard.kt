/*
 * Represents one playing card as a protobuf message built on pbandk, carrying three string
 * properties plus any fields the decoder did not recognise. The companion builds a single
 * descriptor that maps field numbers 1 to 3 onto the properties, which pbandk uses for encoding,
 * size and JSON. Decoding enters through decodeWith. Equality and hashing are by value over all
 * three strings and the unknown fields.
 */
package game.messages

class DeckCard(
    val hash: String = "",
    val rank: String = "",
    val suit: String = "",
    unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Delegating to the companion means every instance shares one descriptor instead of building
     * its own.
     */
    override val descriptor: pbandk.MessageDescriptor<DeckCard> get() = Companion.descriptor

    /**
     * Holding unrecognised fields lets them be written back out on re-encoding, and they take part
     * in equality.
     */
    override val unknownFields: Map<Int, pbandk.UnknownField> = unknownFields

    // Computed once on first access and cached
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Two cards with identical hash, rank and suit still compare unequal if their retained unknown
     * fields differ.
     */
    override fun equals(other: Any?) = this === other || other is DeckCard &&
        hash == other.hash &&
        rank == other.rank &&
        suit == other.suit &&
        unknownFields == other.unknownFields

    /**
     * Folds the fields in the same order as equals with the usual multiplier of 31, so equal cards
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = hash.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + suit.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString() = "DeckCard(hash=$hash, rank=$rank, suit=$suit, unknownFields=$unknownFields)"

    companion object : pbandk.Message.Companion<DeckCard> {
        /**
         * Built lazily on first use; hasPresence = false gives proto3 semantics, so a string equal
         * to its default is treated as unset rather than as sent.
         */
        override val descriptor: pbandk.MessageDescriptor<DeckCard> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.DeckCard",
                messageClass = DeckCard::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "hash",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "hash",
                        value = DeckCard::hash
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "rank",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "rank",
                        value = DeckCard::rank
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "suit",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "suit",
                        value = DeckCard::suit
                    )
                )
            )
        }

        private val defaultInstance by lazy { DeckCard() }

        /**
         * The companion serves as the decoding entry point, so callers can decode through the type
         * itself without an instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = DeckCard.decodeWithImpl(u)
    }
}
