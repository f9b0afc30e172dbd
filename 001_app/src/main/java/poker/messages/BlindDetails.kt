/*
 * Defines a protobuf message, handled by the pbandk runtime, with six fields: the current small
 * and big blind, a flag for increasing blinds, a blindChangingIn value and the upcoming small and
 * big blind. Every constructor argument has a default, so BlindDetails() is the all-default
 * message. The companion builds one lazily created MessageDescriptor that maps each wire number to
 * a property reference. pbandk uses that descriptor to read values when encoding and sizing.
 * Decoding goes through decodeWithImpl. unknownFields holds any decoded entries whose numbers are
 * not among the six listed.
 */
package poker.messages

data class BlindDetails(
    val smallBlind: Int = 0,
    val bigBlind: Int = 0,
    val isIncreasingBlind: Boolean = false,
    val blindChangingIn: Double = 0.0,
    val upcomingSmallBlind: Int = 0,
    val upcomingBigBlind: Int = 0,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap(),
) : pbandk.Message {
    /**
     * Every instance returns the companion's single descriptor instead of building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<BlindDetails> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which works because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<BlindDetails> {
        private val defaultInstance by lazy { BlindDetails() }

        /**
         * The field descriptors take a property reference, this@Companion::descriptor, rather than
         * the value, because the value is still being built inside this lazy block.
         */
        override val descriptor: pbandk.MessageDescriptor<BlindDetails> by lazy {
            // The initial capacity of 6 matches the six fields added below, numbered 1 through 6.
            val fieldsList = ArrayList<pbandk.FieldDescriptor<BlindDetails, *>>(6)
            fieldsList.apply {
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "small_blind",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        value = BlindDetails::smallBlind,
                        jsonName = "smallBlind"
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "big_blind",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        value = BlindDetails::bigBlind,
                        jsonName = "bigBlind"
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_increasing_blind",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        value = BlindDetails::isIncreasingBlind,
                        jsonName = "isIncreasingBlind"
                    )
                )
                // This is the only Double field; the others are Int32 except the Bool at number 3.
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "blind_changing_in",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Primitive.Double(),
                        value = BlindDetails::blindChangingIn,
                        jsonName = "blindChangingIn"
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "upcoming_small_blind",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        value = BlindDetails::upcomingSmallBlind,
                        jsonName = "upcomingSmallBlind"
                    )
                )
                add(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "upcoming_big_blind",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        value = BlindDetails::upcomingBigBlind,
                        jsonName = "upcomingBigBlind"
                    )
                )
            }
            // The fully qualified protobuf type name differs from the Kotlin package
            // poker.messages.
            pbandk.MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.BlindDetails",
                messageClass = BlindDetails::class,
                messageCompanion = this,
                fields = fieldsList
            )
        }

        /**
         * Decoding is handed to decodeWithImpl with the given decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = decodeWithImpl(u)
    }
}
