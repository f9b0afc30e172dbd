/*
 * Models a two-string protobuf message, title and detail, as an immutable pbandk Message. Bytes
 * come in through the companion's decodeWith, which hands off to decodePlayInfo, and plus hands
 * merging to mergePlayInfo. Encoding and size both read the companion descriptor, whose field list
 * ties each property to its wire number and JSON name.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PlayInfo(
    val title: String = "",
    val detail: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PlayInfo = mergePlayInfo(other)
    override val descriptor: MessageDescriptor<PlayInfo>
        get() = Companion.descriptor
    /**
     * The size is computed from the descriptor on first read and then kept, which holds because
     * every field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PlayInfo> {
        val defaultInstance: PlayInfo by lazy { PlayInfo() }

        override fun decodeWith(u: MessageDecoder): PlayInfo = PlayInfo.decodePlayInfo(u)

        /**
         * The field descriptors point back here by property reference rather than by value, so the
         * list can be built while this descriptor is still initialising.
         */
        override val descriptor: MessageDescriptor<PlayInfo> by lazy {
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.PlayInfo",
                messageClass = PlayInfo::class,
                messageCompanion = this,
                fields = ArrayList<FieldDescriptor<PlayInfo, *>>(2).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "title",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = PlayInfo::title,
                            jsonName = "title"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "detail",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = PlayInfo::detail,
                            jsonName = "detail"
                        )
                    )
                }
            )
        }
    }
}
