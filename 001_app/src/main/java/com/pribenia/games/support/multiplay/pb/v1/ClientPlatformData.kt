/*
 * Defines an immutable protobuf message with ten fields, built on the pbandk runtime: two repeated
 * message lists, six optional nested messages, one string and one boolean. Decoding and merging
 * are handed to the functions decodeClientPlatformData and mergeClientPlatformData. The
 * companion's lazily built descriptor ties each property to its field number, wire type and JSON
 * name, so every property needs a matching FieldDescriptor entry there. Unset fields keep
 * proto3-style defaults: empty lists, null messages, an empty string and false.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class ClientPlatformData(
    public val allPlayersInfo: List<ClientDataPlayerInfo> = emptyList(),
    public val playerSelfInfo: ClientDataPlayerInfo? = null,
    public val tableStatus: String = "",
    public val dialogueData: Dialogue? = null,
    public val userActions: ActionButtons? = null,
    public val isFtueContest: Boolean = false,
    public val ugcInfo: ClientDataUgcInfo? = null,
    public val aVDetails: AVDetails? = null,
    public val notifications: List<Notification> = emptyList(),
    public val contestDetails: ContestDetails? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
 
    /**
     * Computed on first access and then cached for this instance, which stays correct only because
     * every property is a val; a copy() is a new instance and computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }
 
    /**
     * Merging is fully delegated to mergeClientPlatformData, which receives this message and
     * other.
     */
    public override operator fun plus(other: Message?): ClientPlatformData = mergeClientPlatformData(other)
 
    /**
     * Each instance returns the one descriptor shared through the companion rather than building
     * its own.
     */
    override val descriptor: MessageDescriptor<ClientPlatformData>
        get() = ClientPlatformData.descriptor
 
    public companion object : Message.Companion<ClientPlatformData> {
        /**
         * The companion serves as the decoder entry point, and decoding is delegated to
         * decodeClientPlatformData.
         */
        override fun decodeWith(u: MessageDecoder): ClientPlatformData = decodeClientPlatformData(u)
 
        /**
         * All ten fields hold their defaults here, so allPlayersInfo and notifications are empty
         * and every nested message is null.
         */
        public val defaultInstance: ClientPlatformData by lazy { ClientPlatformData() }
 
        /**
         * Built once, on first use. The list capacity of 10 matches the ten fields added below and
         * must grow if a field is added.
         */
        override val descriptor: MessageDescriptor<ClientPlatformData> by lazy {
            val fields = ArrayList<FieldDescriptor<ClientPlatformData, *>>(10)
            // messageDescriptor takes a property reference instead of reading descriptor directly,
            // because reading it here would re-enter this lazy initializer before it has produced
            // a value.
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "allPlayersInfo",
                number = 1,
                type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = ClientDataPlayerInfo)),
                value = ClientPlatformData::allPlayersInfo,
                jsonName = "allPlayersInfo")
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "playerSelfInfo",
                number = 2,
                type = FieldDescriptor.Type.Message(messageCompanion = ClientDataPlayerInfo),
                value = ClientPlatformData::playerSelfInfo,
                jsonName = "playerSelfInfo")
            // Being a plain String rather than a nullable type, tableStatus cannot be absent; an
            // unset value reads as the empty default.
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "tableStatus",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                value = ClientPlatformData::tableStatus,
                jsonName = "tableStatus")
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "dialogueData",
                number = 4,
                type = FieldDescriptor.Type.Message(messageCompanion = Dialogue),
                value = ClientPlatformData::dialogueData,
                jsonName = "dialogueData")
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "userActions",
                number = 5,
                type = FieldDescriptor.Type.Message(messageCompanion = ActionButtons),
                value = ClientPlatformData::userActions,
                jsonName = "userActions")
            // A missing isFtueContest value and an explicit false cannot be told apart.
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "isFtueContest",
                number = 6,
                type = FieldDescriptor.Type.Primitive.Bool(),
                value = ClientPlatformData::isFtueContest,
                jsonName = "isFtueContest")
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "ugcInfo",
                number = 7,
                type = FieldDescriptor.Type.Message(messageCompanion = ClientDataUgcInfo),
                value = ClientPlatformData::ugcInfo,
                jsonName = "ugcInfo")
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "aVDetails",
                number = 8,
                type = FieldDescriptor.Type.Message(messageCompanion = AVDetails),
                value = ClientPlatformData::aVDetails,
                jsonName = "aVDetails")
            // Like allPlayersInfo, this is a repeated message field, so its Kotlin type is a
            // non-null list that defaults to empty.
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "notifications",
                number = 9,
                type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = Notification)),
                value = ClientPlatformData::notifications,
                jsonName = "notifications")
            // Field numbers run 1 to 10 with none reused. Encoded data refers to fields by these
            // numbers, so changing one breaks compatibility with data already written.
            fields += FieldDescriptor(
                messageDescriptor = ::descriptor,
                name = "contestDetails",
                number = 10,
                type = FieldDescriptor.Type.Message(messageCompanion = ContestDetails),
                value = ClientPlatformData::contestDetails,
                jsonName = "contestDetails")
            // fullName is the package followed by the message name, and messageCompanion = this
            // links decoding back to the companion's decodeWith.
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.ClientPlatformData",
                messageClass = ClientPlatformData::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
