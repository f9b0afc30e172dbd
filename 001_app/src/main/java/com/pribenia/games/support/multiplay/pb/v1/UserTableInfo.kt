/*
 * Defines an immutable pbandk protobuf message with two string fields, title (field 1) and
 * subTitle (field 2), both defaulting to an empty string. The companion builds a descriptor on
 * first use that maps each property to its field number, wire type and JSON name, and pbandk's
 * generic encoding and size code reads that table. Decoding is handed to decodeUserTableInfo, and
 * merging through plus is handed to mergeUserTableInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class UserTableInfo(
    val title: String = "",
    val subTitle: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    /**
     * The size is worked out once, on first access, and then cached; this holds because every
     * property is a val, so an instance cannot change after it is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): UserTableInfo = mergeUserTableInfo(other)

    override val descriptor: MessageDescriptor<UserTableInfo>
        get() = Companion.descriptor

    companion object : Message.Companion<UserTableInfo> {
        val defaultInstance: UserTableInfo by lazy { UserTableInfo() }

        /**
         * Each field entry gets a reference to this property rather than its value, so the table
         * can point back to the descriptor that is still being built.
         */
        override val descriptor: MessageDescriptor<UserTableInfo> by lazy {
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.UserTableInfo",
                UserTableInfo::class,
                this,
                ArrayList<FieldDescriptor<UserTableInfo, *>>(2).apply {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "title",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "title",
                            value = UserTableInfo::title,
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "subTitle",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "subTitle",
                            value = UserTableInfo::subTitle,
                        )
                    )
                },
            )
        }

        override fun decodeWith(u: MessageDecoder): UserTableInfo = decodeUserTableInfo(u)
    }
}
