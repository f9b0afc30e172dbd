/*
 * Holds one pbandk protobuf message with seven scalar fields plus any unrecognized wire fields,
 * all immutable with proto3-style defaults. The companion lazily builds a descriptor that lists
 * each field's number, wire type, property getter and JSON name, which pbandk reads when it
 * encodes or sizes an instance. Merging goes through mergeJoinMatchData and decoding through
 * decodeJoinMatchData. Nothing is built until first use, so the descriptor exists before any field
 * descriptor is resolved through it.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every parameter has a default (empty string, 0.0, false, empty map), so JoinMatchData() is the
 * all-default message and absent wire fields come out as these values.
 */
data class JoinMatchData(
    val tableId: String = "",
    val matchId: String = "",
    val buyIn: Double = 0.0,
    val status: String = "",
    val tablePath: String = "",
    val optIn: Boolean = false,
    val intent: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Passing null is allowed by the signature; the actual combining rules live in
     * mergeJoinMatchData.
     */
    override fun plus(other: Message?): JoinMatchData = mergeJoinMatchData(other)
    /**
     * Returns the single shared companion descriptor rather than building one per instance.
     */
    override val descriptor: MessageDescriptor<JoinMatchData>
        get() = Companion.descriptor

    /**
     * Computed on first read and then cached; this holds because a data class with only val
     * properties cannot change after construction, so the size cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<JoinMatchData> {
        /**
         * One lazily created all-default instance shared by callers, avoiding a new allocation
         * each time a default is needed.
         */
        val defaultInstance by lazy { JoinMatchData() }
        /**
         * Built once on first access, which also happens the first time any instance reads its
         * descriptor.
         */
        override val descriptor: MessageDescriptor<JoinMatchData> by lazy {
            // Field order in this list matches the field numbers 1 through 7, and the capacity of
            // 7 equals that count.
            MessageDescriptor(
                    fullName = "com.pribenia.games.support.multiplay.pb.v1.JoinMatchData",
                    messageClass = JoinMatchData::class,
                    messageCompanion = this,
                    fields =
                            ArrayList<FieldDescriptor<JoinMatchData, *>>(7).apply {
                                    // messageDescriptor is a property reference, not a value, so
                                    // the field can point back at the descriptor without reading
                                    // it while the lazy block is still running.
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "tableId",
                                                    number = 1,
                                                    type = FieldDescriptor.Type.Primitive.String(),
                                                    value = JoinMatchData::tableId,
                                                    jsonName = "tableId",
                                            )
                                    )
                                    // Number 2 is the wire tag; changing any number here makes
                                    // previously encoded messages decode into the wrong field.
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "matchId",
                                                    number = 2,
                                                    type = FieldDescriptor.Type.Primitive.String(),
                                                    value = JoinMatchData::matchId,
                                                    jsonName = "matchId",
                                            )
                                    )
                                    // Double is a fixed 64-bit wire value, so a buy-in such as
                                    // 12.5 is carried exactly as that double, not as a decimal
                                    // string.
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "buyIn",
                                                    number = 3,
                                                    type = FieldDescriptor.Type.Primitive.Double(),
                                                    value = JoinMatchData::buyIn,
                                                    jsonName = "buyIn",
                                            )
                                    )
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "status",
                                                    number = 4,
                                                    type = FieldDescriptor.Type.Primitive.String(),
                                                    value = JoinMatchData::status,
                                                    jsonName = "status",
                                            )
                                    )
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "tablePath",
                                                    number = 5,
                                                    type = FieldDescriptor.Type.Primitive.String(),
                                                    value = JoinMatchData::tablePath,
                                                    jsonName = "tablePath",
                                            )
                                    )
                                    // A Bool field whose default false is also what a missing
                                    // field decodes to, so false and absent cannot be told apart.
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "optIn",
                                                    number = 6,
                                                    type = FieldDescriptor.Type.Primitive.Bool(),
                                                    value = JoinMatchData::optIn,
                                                    jsonName = "optIn",
                                            )
                                    )
                                    // The last field, number 7, so the seven descriptors fill the
                                    // preallocated list exactly.
                                    add(
                                            FieldDescriptor(
                                                    messageDescriptor = this@Companion::descriptor,
                                                    name = "intent",
                                                    number = 7,
                                                    type = FieldDescriptor.Type.Primitive.String(),
                                                    value = JoinMatchData::intent,
                                                    jsonName = "intent",
                                            )
                                    )
                            },
            )
        }

        /**
         * Entry point pbandk calls with a decoder; the field-by-field reading is done by
         * decodeJoinMatchData.
         */
        override fun decodeWith(u: MessageDecoder): JoinMatchData = decodeJoinMatchData(u)
    }
}
