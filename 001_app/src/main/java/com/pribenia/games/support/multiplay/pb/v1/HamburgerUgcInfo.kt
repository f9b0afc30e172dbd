/*
 * Defines an immutable protobuf message on the pbandk library that carries one boolean and one
 * string. The companion's descriptor maps each property to its wire field number, while decoding
 * and the plus operator are handed to decodeHamburgerUgcInfo and mergeHamburgerUgcInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * 汉堡中UGC信息
 */
data class HamburgerUgcInfo(
    val showUgcInviteLink: Boolean = false,
    val aboveText: String = "",
    override val unknownFields: kotlin.collections.Map<Int, UnknownField> = emptyMap()
) :
        Message {
    /**
     * Each instance returns the companion's descriptor, so all messages share one field table that
     * is built lazily once.
     */
    override val descriptor: MessageDescriptor<HamburgerUgcInfo>
        get() = com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo.Companion.descriptor
    /**
     * The size is computed on first access and then cached, which is sound because every property
     * is a val.
     */
    override val protoSize: Int by kotlin.lazy { super.protoSize }

    companion object : Message.Companion<HamburgerUgcInfo> {
        val defaultInstance: HamburgerUgcInfo by lazy { com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo() }

        override val descriptor: MessageDescriptor<HamburgerUgcInfo> by kotlin.lazy {
            MessageDescriptor(
            "com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo",
            com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo::class,
            this@Companion,
            ArrayList<FieldDescriptor<HamburgerUgcInfo, *>>(2).apply {
                        
            // The wire identifies this boolean by field number 1 and the string below by 2, so
            // renumbering breaks existing encoded data.
            add(FieldDescriptor<HamburgerUgcInfo,
                    Boolean>(
                this@Companion::descriptor,
                "showUgcInviteLink",
                1,
                
                FieldDescriptor.Type.Primitive.Bool(),
                HamburgerUgcInfo::showUgcInviteLink,
                false,
                "showUgcInviteLink",
    ))
                        
            add(FieldDescriptor<HamburgerUgcInfo,
                    String>(
                this@Companion::descriptor,
                "aboveText",
                2,
                
                FieldDescriptor.Type.Primitive.String(),
                HamburgerUgcInfo::aboveText,
                false,
                "aboveText",
    ))
                    })
}
        override fun decodeWith(u: MessageDecoder): HamburgerUgcInfo = com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo.decodeHamburgerUgcInfo(u)
    }
    /**
     * Combining with + passes other, which may be null, unchanged to mergeHamburgerUgcInfo.
     */
    override operator fun plus(other: Message?): com.pribenia.games.support.multiplay.pb.v1.HamburgerUgcInfo =
            mergeHamburgerUgcInfo(other)
}
