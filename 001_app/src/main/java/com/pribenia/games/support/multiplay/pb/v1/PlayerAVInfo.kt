/*
 * Carries two boolean flags for a player, audioEnabled and videoEnabled, as an immutable pbandk
 * protobuf Message. The companion's decodeWith passes bytes to decodePlayerAVInfo, and plus passes
 * merging to mergePlayerAVInfo. Encoding reads the lazily built descriptor, which maps each flag
 * to its wire number and JSON name.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PlayerAVInfo(
    val audioEnabled: Boolean = false,
    val videoEnabled: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PlayerAVInfo = mergePlayerAVInfo(other)
    override val descriptor: MessageDescriptor<PlayerAVInfo>
        get() = Companion.descriptor
    /**
     * The size is cached after first read, and since all fields are vals it cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PlayerAVInfo> {
        val defaultInstance: PlayerAVInfo by lazy { PlayerAVInfo() }

        override fun decodeWith(u: MessageDecoder): PlayerAVInfo = PlayerAVInfo.decodePlayerAVInfo(u)

        override val descriptor: MessageDescriptor<PlayerAVInfo> by lazy {
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.PlayerAVInfo",
                messageClass = PlayerAVInfo::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PlayerAVInfo, *>>(2).apply {
                    // Numbers 1 and 2 are the wire tags, so renumbering either one breaks reading
                    // bytes encoded with the old tags, while jsonName only affects the JSON form.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "audioEnabled",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = PlayerAVInfo::audioEnabled,
                            jsonName = "audioEnabled"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "videoEnabled",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = PlayerAVInfo::videoEnabled,
                            jsonName = "videoEnabled"
                        )
                    )
                }
            )
        }
    }
}
