/*
 * Declares an immutable protobuf message holding a player's id, picture URL, name and an optional
 * nested UI-state message, for the pbandk runtime. The companion lazily builds one descriptor that
 * lists the four fields by number, type and JSON name. Instances return that shared descriptor, so
 * every UgcPlayerInfo uses the same field table. Decoding and merging are handed to
 * decodeUgcPlayerInfo and mergeUgcPlayerInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UgcPlayerInfo(
    val playerId: String = "",
    val picUrl: String = "",
    val name: String = "",
    val uIState: PlayerUiStateInfo? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    companion object : Message.Companion<UgcPlayerInfo> {
        /**
         * All-default message, created once on first access and then shared.
         */
        val defaultInstance: UgcPlayerInfo by lazy { UgcPlayerInfo() }
        /**
         * Lazy because the field list refers back to this same property through
         * this@Companion::descriptor, so it must be built only on first use, not while the
         * companion is being initialised.
         */
        override val descriptor: MessageDescriptor<UgcPlayerInfo> by lazy {
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.UgcPlayerInfo",
                UgcPlayerInfo::class,
                this@Companion,
                // One descriptor per protobuf field, numbered 1 to 4
                ArrayList<FieldDescriptor<UgcPlayerInfo, *>>(4).apply {
                    // Field numbers and names must match the wire schema; renumbering breaks
                    // compatibility with already encoded data.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "PlayerId",
                            1,
                            FieldDescriptor.Type.Primitive.String(),
                            UgcPlayerInfo::playerId,
                            false,
                            "PlayerId",
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "PicUrl",
                            2,
                            FieldDescriptor.Type.Primitive.String(),
                            UgcPlayerInfo::picUrl,
                            false,
                            "PicUrl",
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "Name",
                            3,
                            FieldDescriptor.Type.Primitive.String(),
                            UgcPlayerInfo::name,
                            false,
                            "Name",
                        )
                    )
                    // Field 4 is a nested message, left null when it is absent from the input.
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "UIState",
                            4,
                            FieldDescriptor.Type.Message(PlayerUiStateInfo),
                            UgcPlayerInfo::uIState,
                            false,
                            "UIState",
                        )
                    )
                },
            )
        }

        /**
         * Turns decoder input into a message by calling decodeUgcPlayerInfo.
         */
        override fun decodeWith(u: MessageDecoder): UgcPlayerInfo =
            decodeUgcPlayerInfo(u)
    }

    /**
     * The plus operator merges other into this message through mergeUgcPlayerInfo.
     */
    override operator fun plus(other: Message?): UgcPlayerInfo =
        mergeUgcPlayerInfo(other)

    override val descriptor: MessageDescriptor<UgcPlayerInfo>
        get() = Companion.descriptor

    /**
     * Every property is a val, so the encoded size is computed once per instance and reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

}
