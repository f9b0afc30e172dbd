/*
 * Represents one protobuf message as an immutable pbandk Message with nine scalar fields
 * describing a clickable action, such as its button text, colors, action string and auto-click
 * settings. The companion builds, once and on first use, a descriptor that ties each property to
 * its field number, wire type and JSON name. Decoding and merging go through decodeClickActionInfo
 * and mergeClickActionInfo. Fields read from the wire that this class does not know are kept in
 * unknownFields.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value (false, empty string, 0), so a field left unset compares
 * equal to one explicitly set to its zero value.
 */
data class ClickActionInfo(
    val enabled: Boolean = false,
    val isClickable: Boolean = false,
    val text: String = "",
    val textColor: String = "",
    val buttonColor: String = "",
    val belowButtonText: String = "",
    val action: String = "",
    val isAutoClick: Boolean = false,
    val autoClickAnimDuration: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to mergeClickActionInfo; the result is a new instance, since every
     * property is a val.
     */
    override fun plus(other: Message?): ClickActionInfo = mergeClickActionInfo(other)

    /**
     * Cached per instance, which holds only because every property is immutable; the inherited
     * computation runs at most once, on first access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Instances return the companion's shared descriptor rather than building their own.
     */
    override val descriptor: MessageDescriptor<ClickActionInfo>
        get() = Companion.descriptor

    companion object : Message.Companion<ClickActionInfo> {
        /**
         * One shared all-defaults instance, created on first use.
         */
        val defaultInstance: ClickActionInfo by lazy { ClickActionInfo() }

        /**
         * Decoding is delegated to decodeClickActionInfo, which receives the library's
         * MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): ClickActionInfo = decodeClickActionInfo(u)

        /**
         * Built lazily. Each FieldDescriptor holds the property reference this::descriptor rather
         * than its value, so building the list does not re-enter this initializer.
         */
        override val descriptor: MessageDescriptor<ClickActionInfo> by lazy {
            // Initial capacity 9 matches the nine fields added below, numbered 1 through 9 in
            // declaration order.
            val fields = ArrayList<FieldDescriptor<ClickActionInfo, *>>(9)
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "Enabled",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = ClickActionInfo::enabled,
                    jsonName = "Enabled"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "IsClickable",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = ClickActionInfo::isClickable,
                    jsonName = "IsClickable"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "Text",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ClickActionInfo::text,
                    jsonName = "Text"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "TextColor",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ClickActionInfo::textColor,
                    jsonName = "TextColor"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "ButtonColor",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ClickActionInfo::buttonColor,
                    jsonName = "ButtonColor"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "BelowButtonText",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ClickActionInfo::belowButtonText,
                    jsonName = "BelowButtonText"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "Action",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = ClickActionInfo::action,
                    jsonName = "Action"
                )
            )
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "IsAutoClick",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.Bool(),
                    value = ClickActionInfo::isAutoClick,
                    jsonName = "IsAutoClick"
                )
            )
            // The Long property maps to the protobuf int64 type.
            fields.add(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "AutoClickAnimDuration",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.Int64(),
                    value = ClickActionInfo::autoClickAnimDuration,
                    jsonName = "AutoClickAnimDuration"
                )
            )
            // Field numbers and names here define the wire and JSON layout, so changing a number
            // breaks compatibility with data already encoded.
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.ClickActionInfo",
                messageClass = ClickActionInfo::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
