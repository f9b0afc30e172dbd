/*
 * Defines a pbandk protobuf message for a button's state: two flags, disabled and isHidden, and a
 * string disableReason. The companion object lazily builds one shared descriptor that lists the
 * three fields with their wire numbers. Decoding goes from decodeWith to decodeButtonDetail, and
 * the plus operator hands merging to mergeButtonDetail.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the protobuf zero value, so a message with no fields set equals defaultInstance
 * under data-class equality.
 */
data class ButtonDetail(
    val disabled: Boolean = false,
    val isHidden: Boolean = false,
    val disableReason: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override val descriptor: MessageDescriptor<ButtonDetail>
        get() = ButtonDetail.descriptor

    /**
     * The size is cached per instance, which holds because the message cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): ButtonDetail = mergeButtonDetail(other)

    companion object : Message.Companion<ButtonDetail> {
        val defaultInstance: ButtonDetail by lazy { ButtonDetail() }

        override val descriptor: MessageDescriptor<ButtonDetail> by lazy {
            // The initial capacity of 3 matches the three fields added below.
            val fieldsList = ArrayList<FieldDescriptor<ButtonDetail, *>>(3)
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "disabled",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = ButtonDetail::disabled,
                    jsonName = "disabled",
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "isHidden",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = ButtonDetail::isHidden,
                    jsonName = "isHidden",
                )
            )
            // disableReason has its own tag, 3, and nothing here requires disabled to be true when
            // it is set.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "disableReason",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ButtonDetail::disableReason,
                    jsonName = "disableReason",
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.ButtonDetail",
                messageClass = ButtonDetail::class,
                messageCompanion = this,
                fields = fieldsList,
            )
        }

        // The companion is registered as messageCompanion, so pbandk reaches this decoder through
        // the descriptor.
        override fun decodeWith(u: MessageDecoder): ButtonDetail = ButtonDetail.decodeButtonDetail(u)
    }
}
