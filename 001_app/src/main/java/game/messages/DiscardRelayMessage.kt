/*
 * Models a relayed discard as nested pbandk protobuf messages: an outer message with a player id
 * and an optional payload, and an inner payload holding an optional DeckCard and an auto flag.
 * Each companion supplies a lazily built descriptor, and its message-typed fields point at the
 * companion of the nested type. Encoding and decoding can therefore recurse from the outer message
 * through DiscardPayload into DeckCard. A missing payload or card stays null rather than being
 * replaced by an empty message, and equals and hashCode account for that null.
 */
package game.messages

class DiscardRelayMessage(
    val pid: String = "",
    val payload: DiscardPayload? = null,
    unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * Shared companion descriptor, as in DeckCard, so instances never rebuild field metadata.
     */
    override val descriptor: pbandk.MessageDescriptor<DiscardRelayMessage> get() = Companion.descriptor

    override val unknownFields: Map<Int, pbandk.UnknownField> = unknownFields

    // Computed once on first access and cached
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A null payload equals only another null payload, never an empty DiscardPayload, so presence
     * matters for equality.
     */
    override fun equals(other: Any?) = this === other || other is DiscardRelayMessage &&
        pid == other.pid &&
        payload == other.payload &&
        unknownFields == other.unknownFields

    override fun hashCode(): Int {
        var result = pid.hashCode()
        // A missing payload contributes 0, which keeps hashing consistent with equals when payload
        // is null.
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString() = "DiscardRelayMessage(pid=$pid, payload=$payload, unknownFields=$unknownFields)"

    /**
     * Nested message type; it is reached only through the outer message's payload field, field
     * number 2.
     */
    class DiscardPayload(
        val card: DeckCard? = null,
        val auto: Boolean = false,
        unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        override val descriptor: pbandk.MessageDescriptor<DiscardPayload> get() = Companion.descriptor

        override val unknownFields: Map<Int, pbandk.UnknownField> = unknownFields

        // Computed once on first access and cached
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * The card comparison delegates to DeckCard.equals, so unknown fields inside the card also
         * affect the result.
         */
        override fun equals(other: Any?) = this === other || other is DiscardPayload &&
            card == other.card &&
            auto == other.auto &&
            unknownFields == other.unknownFields

        override fun hashCode(): Int {
            var result = card?.hashCode() ?: 0
            // The flag maps to 1 or 0; for example, with no card and auto true the result is 31 *
            // 0 + 1 = 1 before the unknown fields are folded in.
            result = 31 * result + (if (auto) 1 else 0)
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        override fun toString() = "DiscardPayload(card=$card, auto=$auto, unknownFields=$unknownFields)"

        companion object : pbandk.Message.Companion<DiscardPayload> {
            /**
             * The card field is typed as a message whose companion is DeckCard.Companion, so
             * decoding a payload hands its bytes to DeckCard's decoder.
             */
            override val descriptor: pbandk.MessageDescriptor<DiscardPayload> by lazy {
                pbandk.MessageDescriptor(
                    fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.DiscardRelayMessage.DiscardPayload",
                    messageClass = DiscardPayload::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "card",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DeckCard.Companion),
                            jsonName = "card",
                            value = DiscardPayload::card
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "auto",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = false),
                            jsonName = "auto",
                            value = DiscardPayload::auto
                        )
                    )
                )
            }

            private val defaultInstance by lazy { DiscardPayload() }

            /**
             * Decoding the nested type runs through this companion, which the outer descriptor
             * names for field 2.
             */
            override fun decodeWith(u: pbandk.MessageDecoder) = DiscardPayload.decodeWithImpl(u)
        }
    }

    companion object : pbandk.Message.Companion<DiscardRelayMessage> {
        /**
         * Each field gets the property reference this@Companion::descriptor rather than its value,
         * so fields can point back to a descriptor still being built inside this lazy block.
         */
        override val descriptor: pbandk.MessageDescriptor<DiscardRelayMessage> by lazy {
            pbandk.MessageDescriptor(
                fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.DiscardRelayMessage",
                messageClass = DiscardRelayMessage::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "pid",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "pid",
                        value = DiscardRelayMessage::pid
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "payload",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = DiscardPayload.Companion),
                        jsonName = "payload",
                        value = DiscardRelayMessage::payload
                    )
                )
            )
        }

        private val defaultInstance by lazy { DiscardRelayMessage() }

        /**
         * Decoding an outer message recurses through the payload's and card's companions named in
         * the descriptors.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = DiscardRelayMessage.decodeWithImpl(u)
    }
}
