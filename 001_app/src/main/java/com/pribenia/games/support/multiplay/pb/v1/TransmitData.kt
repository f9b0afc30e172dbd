/*
 * Defines an immutable protobuf message passed between multiplayer clients. It holds an
 * identifier, an operation code, a game payload as text and as raw bytes, three optional nested
 * messages, an acknowledgement flag and a timestamp. The companion object lazily builds one shared
 * descriptor that ties each property to its wire tag and JSON name, and pbandk's serialization
 * works from that descriptor. Decoding and merging are handed to decodeTransmitData and
 * mergeTransmitData.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import kotlin.collections.emptyMap

/**
 * The defaults are the proto3 zero values, so an unset field equals one set explicitly to its
 * default. unknownFields keeps any tags this class doesn't declare.
 */
public data class TransmitData(
    public val id: String = "",
    public val opCode: Long = 0L,
    public val gameFormat: String = "",
    public val gameData: String = "",
    public val gameDataProto: ByteArr = ByteArr.empty,
    public val platformData: ClientPlatformData? = null,
    public val recoveryData: ClientMatchData? = null,
    public val hudData: HUD? = null,
    public val ackNeeded: Boolean = false,
    public val timestamp: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val descriptor: MessageDescriptor<TransmitData>
        get() = TransmitData.descriptor

    // Computed once from the interface's default size calculation.
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Lets two messages be combined with the + operator; the merge rules come from
     * mergeTransmitData.
     */
    override operator fun plus(other: Message?): TransmitData = mergeTransmitData(other)

    public companion object : Message.Companion<TransmitData> {
    override val descriptor: MessageDescriptor<TransmitData> by lazy {
        // The capacity of 10 matches the ten fields added below, so the list never has to grow.
        val fieldsList = ArrayList<FieldDescriptor<TransmitData, *>>(10)
        // The numbers 1 to 10 are the wire tags. Renumbering a field would break decoding between
        // peers that use different numbering.
        fieldsList.add(FieldDescriptor(this::descriptor, "Id", 1, FieldDescriptor.Type.Primitive.String(), TransmitData::id,
                jsonName = "Id"))
        fieldsList.add(FieldDescriptor(this::descriptor, "OpCode", 2, FieldDescriptor.Type.Primitive.Int64(), TransmitData::opCode,
                jsonName = "OpCode"))
        fieldsList.add(FieldDescriptor(this::descriptor, "GameFormat", 3, FieldDescriptor.Type.Primitive.String(), TransmitData::gameFormat,
                jsonName = "GameFormat"))
        fieldsList.add(FieldDescriptor(this::descriptor, "GameData", 4, FieldDescriptor.Type.Primitive.String(), TransmitData::gameData,
                jsonName = "GameData"))
        fieldsList.add(FieldDescriptor(this::descriptor, "GameDataProto", 5, FieldDescriptor.Type.Primitive.Bytes(), TransmitData::gameDataProto,
                jsonName = "GameDataProto"))
        // Message-typed fields pass the nested type's companion, which supplies that type's own
        // descriptor and decoder.
        fieldsList.add(FieldDescriptor(this::descriptor, "PlatformData", 6, FieldDescriptor.Type.Message(ClientPlatformData), TransmitData::platformData,
                jsonName = "PlatformData"))
        fieldsList.add(FieldDescriptor(this::descriptor, "RecoveryData", 7, FieldDescriptor.Type.Message(ClientMatchData), TransmitData::recoveryData,
                jsonName = "RecoveryData"))
        fieldsList.add(FieldDescriptor(this::descriptor, "HudData", 8, FieldDescriptor.Type.Message(HUD), TransmitData::hudData,
                jsonName = "HudData"))
        fieldsList.add(FieldDescriptor(this::descriptor, "AckNeeded", 9, FieldDescriptor.Type.Primitive.Bool(), TransmitData::ackNeeded,
                jsonName = "AckNeeded"))
        fieldsList.add(FieldDescriptor(this::descriptor, "Timestamp", 10, FieldDescriptor.Type.Primitive.Int64(), TransmitData::timestamp,
                jsonName = "Timestamp"))
        MessageDescriptor<TransmitData>("com.pribenia.games.support.multiplay.pb.v1.TransmitData", TransmitData::class,
                this, fieldsList)
    }

    override fun decodeWith(u: MessageDecoder): TransmitData = decodeTransmitData(u)

    // A lazily built all-default instance, shared so callers can reuse one empty message.
    public val defaultInstance: TransmitData by lazy { TransmitData() }
    }
}
