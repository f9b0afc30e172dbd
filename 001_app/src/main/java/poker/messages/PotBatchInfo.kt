/*
 * Defines an immutable protobuf message holding two Int32 amounts and a repeated list of nested
 * PotContributor messages, handled through the pbandk runtime. The companion object provides
 * decoding and a lazily created descriptor that ties field numbers 1 to 3 to the properties.
 * Instances point their descriptor at that shared companion value and cache their encoded size on
 * first use.
 */
package poker.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 zero values, so an absent contributors field decodes to an empty list and
 * absent amounts to 0; fields with numbers not in the descriptor land in unknownFields.
 */
@Suppress("UNUSED","EXPERIMENTAL_API_USAGE","EXPERIMENTAL_UNSIGNED_LITERALS","PackageDirectoryMismatch","UnusedImport","unused","LocalVariableName","CanBeVal","PropertyName","EnumEntryName","ClassName","ObjectPropertyName","UnnecessaryVariable","SpellCheckingInspection")
data class PotBatchInfo(
    public val initialAmount: Int = 0,
    public val finalAmount: Int = 0,
    public val contributors: List<PotContributor> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {
    /**
     * The cached size covers every contributor, since the library's calculation walks each
     * descriptor field, including each element of the repeated message.
     */
    private val protoSizeLazy = lazy {
        super.protoSize
    }
    override val descriptor: MessageDescriptor<PotBatchInfo>
        get() = Companion.descriptor

    override val protoSize: Int
        get() = protoSizeLazy.value

    internal companion object Companion: Message.Companion<PotBatchInfo> {
        private val defaultInstance: PotBatchInfo by lazy { PotBatchInfo() }

        /**
         * Delegates to decodeWithImpl, which reads a MessageDecoder into a fresh PotBatchInfo.
         */
        override fun decodeWith(u: MessageDecoder): PotBatchInfo = decodeWithImpl(u)

        /**
         * Field 3 is declared as Repeated wrapping Message(PotContributor), passing
         * PotContributor's companion so each list element is encoded and decoded as its own nested
         * message; the this::descriptor reference lets each field refer back to this descriptor
         * before its construction finishes.
         */
        private val descriptorLazy: Lazy<MessageDescriptor<PotBatchInfo>> = lazy {
            MessageDescriptor(
                "com.pribenia.games.poker.core.pb.v1.PotBatchInfo",
                PotBatchInfo::class,
                this,
                arrayListOf(
                    FieldDescriptor(
                        this::descriptor,
                        name = "initial_amount",
                        number = 1,
                        FieldDescriptor.Type.Primitive.Int32(),
                        PotBatchInfo::initialAmount,
                        jsonName = "initialAmount",
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        name = "final_amount",
                        number = 2,
                        FieldDescriptor.Type.Primitive.Int32(),
                        PotBatchInfo::finalAmount,
                        jsonName = "finalAmount",
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        name = "contributors",
                        number = 3,
                        FieldDescriptor.Type.Repeated(
                            FieldDescriptor.Type.Message(
                                PotContributor,
                            )
                        ),
                        PotBatchInfo::contributors,
                        jsonName = "contributors",
                    ),
                )
            )
        }

        /**
         * The first access from either this companion or any instance builds the descriptor, and
         * later reads return the same object.
         */
        override val descriptor: MessageDescriptor<PotBatchInfo>
            get() = descriptorLazy.value
    }
}
