/*
 * Defines a protobuf game configuration message for the pbandk runtime, with six typed fields plus
 * any unknown fields kept from decoding. The companion builds one lazily created descriptor that
 * maps each property to its wire number, protobuf type and JSON name. Decoding, merging and size
 * calculation all go through that descriptor via the pbandk helper functions.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default equals the protobuf zero value for its type, so a field missing from the encoded
 * data reads as false, 0, null, 0.0, an empty map or 0f.
 */
data class Config(
    val showToss: Boolean = false,
    val handSize: Int = 0,
    val wildCard: DeckCard? = null,
    val conversionRate: Double = 0.0,
    val tossInfo: Map<String, PlayerTossInfo> = emptyMap(),
    val maxTurnTime: Float = 0f,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which combines this message with other according to
     * the descriptor.
     */
    override operator fun plus(other: Message?): Config = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed once and then cached; this is sound only because every property
     * is a val, so the size cannot change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<Config> {
        /**
         * A shared all-defaults instance, created on first access.
         */
        val defaultConfig: Config by lazy {
            Config()
        }
        /**
         * Each field descriptor takes a reference to this property rather than its value, so
         * building the field list does not re-enter this lazy initializer.
         */
        override val descriptor: MessageDescriptor<Config> by lazy {
            // The initial capacity of 6 matches the six fields added below.
            val fieldsList = ArrayList<FieldDescriptor<Config, *>>(6)
            fieldsList.apply {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "show_toss",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "showToss",
                        value = Config::showToss
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "hand_size",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "handSize",
                        value = Config::handSize
                    )
                )
                // This is the only nullable field, so an absent wild card stays distinct from a
                // card whose fields are all default.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "wild_card",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = DeckCard.Companion),
                        jsonName = "wildCard",
                        value = Config::wildCard
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "conversion_rate",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Double(),
                        jsonName = "conversionRate",
                        value = Config::conversionRate
                    )
                )
                // A map field with string keys and PlayerTossInfo message values, encoded under
                // wire number 5.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "toss_info",
                        number = 5,
                        type = FieldDescriptor.Type.Map<String, PlayerTossInfo>(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(messageCompanion = PlayerTossInfo.Companion)
                        ),
                        jsonName = "tossInfo",
                        value = Config::tossInfo
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "max_turn_time",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.Float(),
                        jsonName = "maxTurnTime",
                        value = Config::maxTurnTime
                    )
                )
            }
            // The fully qualified protobuf name identifies this message type and must match the
            // schema used by the other side.
            MessageDescriptor(
                fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.Config",
                messageClass = Config::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        override fun decodeWith(u: MessageDecoder): Config = Config.decodeWithImpl(u)
    }
}
