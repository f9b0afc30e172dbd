/*
 * Defines an immutable protobuf message carrying a move string and an integer range, which the
 * pbandk runtime encodes, decodes and sizes. The companion object supplies the decoder and a
 * lazily built descriptor that maps field numbers 1 to 3 onto the properties. Each instance caches
 * its encoded size after the first read, and its descriptor property returns the companion's
 * shared descriptor.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its proto3 zero value, so a decoded message lacking a field yields ""
 * or 0, and unknownFields keeps any field whose number the descriptor does not list.
 */
@Suppress("UNUSED","EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
data class PossibleMoveInfo(
    public val move: String = "",
    public val minimumAmount: Int = 0,
    public val maximumAmount: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    /**
     * Computed at most once per instance, which holds because every property is a val; the first
     * read of protoSize runs the library's size calculation and later reads reuse that number.
     */
    private val protoSizeLazy = lazy {
        super.protoSize
    }
    override val descriptor: MessageDescriptor<PossibleMoveInfo>
        get() = Companion.descriptor

    override val protoSize: Int
        get() = protoSizeLazy.value

    internal companion object Companion: Message.Companion<PossibleMoveInfo> {
        private val defaultInstance: PossibleMoveInfo by lazy { PossibleMoveInfo() }

        /**
         * Decoding is handed to decodeWithImpl, which builds a new PossibleMoveInfo from whatever
         * the MessageDecoder reads.
         */
        override fun decodeWith(u: MessageDecoder): PossibleMoveInfo = decodeWithImpl(u)

        /**
         * Field descriptors receive this::descriptor as a reference rather than a value, so they
         * can point back to the descriptor that is still being constructed here; jsonName gives
         * the camelCase key used for JSON, while name keeps the snake_case proto field name.
         */
        private val descriptorLazy: Lazy<MessageDescriptor<PossibleMoveInfo>> = lazy {
            MessageDescriptor(
                "com.pribenia.games.poker.core.pb.v1.PossibleMoveInfo",
                PossibleMoveInfo::class,
                this,
                arrayListOf(
                    FieldDescriptor(
                        this::descriptor,
                        name = "move",
                        number = 1,
                        FieldDescriptor.Type.Primitive.String(),
                        PossibleMoveInfo::move,
                        jsonName = "move",
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        name = "minimum_amount",
                        number = 2,
                        FieldDescriptor.Type.Primitive.Int32(),
                        PossibleMoveInfo::minimumAmount,
                        jsonName = "minimumAmount",
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        name = "maximum_amount",
                        number = 3,
                        FieldDescriptor.Type.Primitive.Int32(),
                        PossibleMoveInfo::maximumAmount,
                        jsonName = "maximumAmount",
                    ),
                )
            )
        }

        /**
         * Reading this triggers the one-time build above, whether the first caller is an instance
         * or the companion.
         */
        override val descriptor: MessageDescriptor<PossibleMoveInfo>
            get() = descriptorLazy.value
    }
}
