/*
 * Defines a pbandk protobuf message describing the turn state of a poker game: whether a turn
 * ended or began, the previous and current turn identifiers, the last raise, the full and newly
 * dealt community cards, and the pot. The data class only holds immutable values. The companion's
 * descriptor maps each property to its protobuf field name, wire number and JSON name, and pbandk
 * reads that descriptor to encode, size and print the message. Decoding enters through decodeWith,
 * which hands the decoder to decodeWithImpl.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 conventions: false for flags, empty strings, null for absent sub-messages
 * and empty lists for repeated cards. unknownFields keeps any field numbers not listed in the
 * descriptor, so they survive a decode and re-encode.
 */
data class GameTurnInfo(
    val currentTurnFinished: Boolean = false,
    val newTurnStarted: Boolean = false,
    val previousTurn: String = "",
    val currentTurn: String = "",
    val lastRaiseInfo: LastRaiseDetails? = null,
    val allCommunityCards: List<Card> = emptyList(),
    val newCommunityCards: List<Card> = emptyList(),
    val potDetails: PotDetails? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<GameTurnInfo>
        get() = Companion.descriptor

    /**
     * The encoded size is computed on first access and then cached for this instance. This relies
     * on every constructor property being a read-only val, so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<GameTurnInfo> {
        /**
         * Built lazily so that Companion::descriptor and the LastRaiseDetails, Card and PotDetails
         * companions are resolved on first use, not while this companion is still initializing.
         * Numbers 1 to 8 are the wire tags, so renumbering a field would break reading of
         * previously encoded data.
         */
        override val descriptor: MessageDescriptor<GameTurnInfo> by lazy {
            MessageDescriptor(
                "com.pribenia.games.poker.core.pb.v1.GameTurnInfo",
                GameTurnInfo::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "current_turn_finished",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = GameTurnInfo::currentTurnFinished,
                        jsonName = "currentTurnFinished"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "new_turn_started",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = GameTurnInfo::newTurnStarted,
                        jsonName = "newTurnStarted"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "previous_turn",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GameTurnInfo::previousTurn,
                        jsonName = "previousTurn"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "current_turn",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = GameTurnInfo::currentTurn,
                        jsonName = "currentTurn"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "last_raise_info",
                        number = 5,
                        type = FieldDescriptor.Type.Message(LastRaiseDetails),
                        value = GameTurnInfo::lastRaiseInfo,
                        jsonName = "lastRaiseInfo"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "all_community_cards",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Card)),
                        value = GameTurnInfo::allCommunityCards,
                        jsonName = "allCommunityCards"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "new_community_cards",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(Card)),
                        value = GameTurnInfo::newCommunityCards,
                        jsonName = "newCommunityCards"
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "pot_details",
                        number = 8,
                        type = FieldDescriptor.Type.Message(PotDetails),
                        value = GameTurnInfo::potDetails,
                        jsonName = "potDetails"
                    )
                )
            )
        }

        /**
         * Holds the same all-default values as calling GameTurnInfo() with no arguments. It is
         * created only when first read.
         */
        private val defaultInstance: GameTurnInfo by lazy {
            GameTurnInfo(
                currentTurnFinished = false,
                newTurnStarted = false,
                previousTurn = "",
                currentTurn = "",
                lastRaiseInfo = null,
                allCommunityCards = emptyList(),
                newCommunityCards = emptyList(),
                potDetails = null
            )
        }

        /**
         * pbandk calls this when a GameTurnInfo is read from bytes or JSON, and the result comes
         * entirely from decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): GameTurnInfo {
            return decodeWithImpl(u)
        }
    }
}
