/*
 * Describes a protobuf message, built on the pbandk runtime, that carries two flags and a text
 * field. The data class holds the values, while the companion supplies the descriptor, default
 * instance and decoder. pbandk reads the descriptor to encode, decode and convert the message to
 * JSON.
 */
package poker.messages

data class GameFinishInfo(
    val finished: Boolean = false,
    val showdown: Boolean = false,
    val showdownType: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
): pbandk.Message {

    override val descriptor get() = GameFinishInfo.descriptor
    /**
     * Computed on first access and then cached for the instance, so repeated encoding does not
     * walk the fields again to size them.
     */
    override val protoSize by lazy { super.protoSize }

    companion object: pbandk.Message.Companion<GameFinishInfo> {
        val defaultInstance by lazy { GameFinishInfo() }

        override fun decodeWith(u: pbandk.MessageDecoder) = GameFinishInfo.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<GameFinishInfo> by lazy {
            // Each field's number is its wire tag, 1 to 3 here, and changing a number or type
            // breaks reading of data already encoded. Each jsonName gives the camelCase key used
            // in JSON in place of the snake_case name.
            pbandk.MessageDescriptor(
                fullName = "com.pribenia.games.poker.core.pb.v1.GameFinishInfo",
                messageClass = GameFinishInfo::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "finished",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "finished",
                        value = GameFinishInfo::finished
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "showdown",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "showdown",
                        value = GameFinishInfo::showdown
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "showdown_type",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "showdownType",
                        value = GameFinishInfo::showdownType
                    )
                )
            )
        }
    }
}
