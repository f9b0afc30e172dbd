/*
 * Holds a player's private game data, a point count and an optional hand, as a pbandk protobuf
 * message. It follows the same pattern as PlayerGameInfo: a lazily built, shared descriptor lists
 * two fields, decoding is delegated to ModelDecoders, and the encoded size is cached per instance.
 */
package game.messages

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * hand is nullable because it is a message field, where null means the field is absent. points
 * defaults to 0, like any protobuf int32.
 */
data class PlayerPrivateGameInfo(
        val points: Int = 0,
        val hand: Hand? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    companion object : Message.Companion<PlayerPrivateGameInfo> {
        override val descriptor: MessageDescriptor<PlayerPrivateGameInfo> by lazy {
            MessageDescriptor(
                    fullName = "com.pribenia.games.rummyRF.core.rummynew.core.pb.v1.PlayerPrivateGameInfo",
                    messageClass = PlayerPrivateGameInfo::class,
                    messageCompanion = this,
                    fields = ArrayList<FieldDescriptor<PlayerPrivateGameInfo, *>>(2).apply {
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "points",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.Int32(),
                                    jsonName = "points",
                                    value = PlayerPrivateGameInfo::points
                            ))
                            // The field refers to the Hand companion, so pbandk encodes and
                            // decodes it as a nested message through Hand's own descriptor.
                            add(FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "hand",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Hand),
                                    jsonName = "hand",
                                    value = PlayerPrivateGameInfo::hand
                            ))
                    }
            )
        }

        private val defaultInstance by lazy { PlayerPrivateGameInfo() }

        /**
         * Passes this companion and the decoder to ModelDecoders.parsePlayerPrivateGameInfo.
         */
        override fun decodeWith(u: MessageDecoder): PlayerPrivateGameInfo = ModelDecoders.parsePlayerPrivateGameInfo(this, u)
    }

    override val descriptor: MessageDescriptor<PlayerPrivateGameInfo> get() = Companion.descriptor

    /**
     * Computed on first access and reused by later encodes of the same instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
}
