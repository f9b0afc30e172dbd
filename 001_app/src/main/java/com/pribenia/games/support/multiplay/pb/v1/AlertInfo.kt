/*
 * Defines a pbandk protobuf message with two string fields, text and color, plus the descriptor
 * pbandk reads to encode, decode and merge it. The companion object builds that descriptor once,
 * lazily, and acts as the message companion. Decoding enters through decodeWith, which hands off
 * to decodeAlertInfo, and the plus operator hands merging to mergeAlertInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class AlertInfo(
    val text: String = "",
    val color: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {

    override val descriptor: MessageDescriptor<AlertInfo>
        get() = AlertInfo.descriptor

    /**
     * The size is computed once by the Message default and then cached, which holds because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): AlertInfo = mergeAlertInfo(other)

    companion object : Message.Companion<AlertInfo> {
        val defaultInstance: AlertInfo by lazy { AlertInfo() }

        // Passing this::descriptor as a reference, not a value, lets each field point at the
        // descriptor while this lazy block is still building it.
        override val descriptor: MessageDescriptor<AlertInfo> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<AlertInfo, *>>(2)
            // Number 1 is the wire tag, so renumbering it would stop already encoded data from
            // decoding into text.
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "text",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = AlertInfo::text,
                    jsonName = "text",
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "color",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = AlertInfo::color,
                    jsonName = "color",
                )
            )
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.AlertInfo",
                messageClass = AlertInfo::class,
                messageCompanion = this,
                fields = fieldsList,
            )
        }

        override fun decodeWith(u: MessageDecoder): AlertInfo = AlertInfo.decodeAlertInfo(u)
    }
}
