/*
 * Models a two-field protobuf message, a contest flag and an invite code, for the pbandk runtime.
 * The companion decodes instances and lazily builds one shared descriptor that maps each property
 * to its wire number and JSON key. Every instance points back to that descriptor, and plus hands
 * merging to a separate merge function.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ClientDataUgcInfo(
    val isUgcContest: Boolean = false,
    val ugcInviteCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {

    override val descriptor: MessageDescriptor<ClientDataUgcInfo> get() = ClientDataUgcInfo.descriptor

    /**
     * Computed on first read and then reused; every property is a val, so the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): ClientDataUgcInfo = mergeClientDataUgcInfo(other)

    companion object : Message.Companion<ClientDataUgcInfo> {
        override fun decodeWith(u: MessageDecoder): ClientDataUgcInfo = decodeClientDataUgcInfo(u)

        // Holds the constructor defaults, so it equals ClientDataUgcInfo().
        val defaultInstance: ClientDataUgcInfo by lazy { ClientDataUgcInfo(false, "") }

        override val descriptor: MessageDescriptor<ClientDataUgcInfo> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ClientDataUgcInfo, *>>(2)
            // Each field receives a reference to the descriptor rather than its value, because the
            // descriptor is still being built here; 1 is the flag's wire tag.
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "isUgcContest",
                    1,
                    FieldDescriptor.Type.Primitive.Bool(),
                    ClientDataUgcInfo::isUgcContest,
                    jsonName = "isUgcContest"
                )
            )
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "ugcInviteCode",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    ClientDataUgcInfo::ugcInviteCode,
                    jsonName = "ugcInviteCode"
                )
            )
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.ClientDataUgcInfo",
                ClientDataUgcInfo::class,
                this,
                fieldsList
            )
        }
    }
}
