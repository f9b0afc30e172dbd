/*
 * Defines an immutable protobuf message on the pbandk runtime that carries a current and a total
 * round count as int64 fields 1 and 2, both defaulting to zero. The companion builds a lazy
 * descriptor that ties each field number to its property. Decoding goes to decodeRoundsInfo, and
 * the plus operator goes to mergeRoundsInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class RoundsInfo(
     val currentRound: Long = 0L,
     val totalRound: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    override val descriptor: MessageDescriptor<RoundsInfo> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; this holds because every
     * property is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy {
        super.protoSize
    }

    companion object : Message.Companion<RoundsInfo> {
        val defaultInstance: RoundsInfo by lazy { RoundsInfo() }

        // Decoding and merging helpers live alongside the other generated messages of this proto file
        override fun decodeWith(u: MessageDecoder): RoundsInfo = RoundsInfo.decodeRoundsInfo(u)

        override val descriptor: MessageDescriptor<RoundsInfo> by lazy {
            // The initial capacity of 2 matches the two fields added below.
            val fieldsList = ArrayList<FieldDescriptor<RoundsInfo, *>>(2)
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "currentRound",
                    1,
                    FieldDescriptor.Type.Primitive.Int64(),
                    RoundsInfo::currentRound,
                    false,
                    "currentRound"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "totalRound",
                    2,
                    FieldDescriptor.Type.Primitive.Int64(),
                    RoundsInfo::totalRound,
                    false,
                    "totalRound"
                )
            )
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.RoundsInfo",
                RoundsInfo::class,
                this,
                fieldsList
            )
        }

    }

    override operator fun plus(other: Message?): RoundsInfo = this.mergeRoundsInfo(other)
}
