/*
 * Describes a pbandk protobuf message about round progress: two counters, three flags and the
 * community cards as nested Card messages. The data class carries the values with proto3 zero
 * defaults. The companion lazily builds a descriptor that ties each property to its tag, type and
 * JSON key, and pbandk reads that descriptor to encode, decode and size the message.
 */
package poker.messages

/**
 * Every parameter defaults to its proto3 zero value, so GameRoundInfo() equals defaultInstance.
 * When a message is decoded, unknownFields keeps any tags that are not listed in the descriptor.
 */
data class GameRoundInfo(
    val roundNumber: Int = 0,
    val turnNumber: Int = 0,
    val currentRoundFinished: Boolean = false,
    val allCommunityCards: List<Card> = emptyList(),
    val newRoundStarted: Boolean = false,
    val showHandStrengths: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {

    override val descriptor get() = GameRoundInfo.descriptor
    /**
     * Computed once on first read and then reused for the instance.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: pbandk.Message.Companion<GameRoundInfo> {
        val defaultInstance by lazy { GameRoundInfo() }

        /**
         * pbandk calls this through the companion when decoding, and the work itself is done by
         * decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = GameRoundInfo.decodeWithImpl(u)

        /**
         * Built on first use. Each field refers back through this::descriptor instead of the
         * value, so building the field list does not read the descriptor while it is still being
         * created.
         */
        override val descriptor: pbandk.MessageDescriptor<GameRoundInfo> by lazy {
            // Tags run 1 to 5 and then 7, so tag 6 is not declared here, and data carrying tag 6
            // decodes into unknownFields. all_community_cards is repeated, so its Card entries
            // keep their wire order, and each jsonName is the camelCase key used in JSON.
            pbandk.MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.GameRoundInfo",
                messageClass = GameRoundInfo::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "round_number",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "roundNumber",
                        value = GameRoundInfo::roundNumber
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "turn_number",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "turnNumber",
                        value = GameRoundInfo::turnNumber
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "current_round_finished",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "currentRoundFinished",
                        value = GameRoundInfo::currentRoundFinished
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "all_community_cards",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated<Card>(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = Card
                            )
                        ),
                        jsonName = "allCommunityCards",
                        value = GameRoundInfo::allCommunityCards
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "new_round_started",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "newRoundStarted",
                        value = GameRoundInfo::newRoundStarted
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "show_hand_strengths",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "showHandStrengths",
                        value = GameRoundInfo::showHandStrengths
                    )
                )
            )
        }
    }
}
