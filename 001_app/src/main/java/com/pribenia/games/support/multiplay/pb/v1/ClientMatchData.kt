/*
 * Models a two-field protobuf message holding a match identifier and a host string for the pbandk
 * runtime. Like ClientDataUgcInfo, its companion decodes instances and lazily builds one shared
 * descriptor, and plus hands merging to a separate merge function.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class ClientMatchData(
    val matchId: String = "",
    val matchHost: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
): Message {

    override val descriptor: MessageDescriptor<ClientMatchData> get() = ClientMatchData.descriptor

    /**
     * Cached per instance on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?): ClientMatchData = mergeClientMatchData(other)

    companion object : Message.Companion<ClientMatchData> {
        override fun decodeWith(u: MessageDecoder): ClientMatchData = decodeClientMatchData(u)

        // Equals ClientMatchData(), since both strings default to empty.
        val defaultInstance: ClientMatchData by lazy { ClientMatchData("", "") }

        override val descriptor: MessageDescriptor<ClientMatchData> by lazy {
            val fieldsList = ArrayList<FieldDescriptor<ClientMatchData, *>>(2)
            // The protobuf name and JSON key are spelled MatchId with a capital M while the Kotlin
            // property is matchId, so JSON uses the descriptor's spelling.
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "MatchId",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    ClientMatchData::matchId,
                    jsonName = "MatchId"
                )
            )
            // Wire tag 2; encoded data depends on these numbers, so renumbering breaks reading
            // existing bytes.
            fieldsList.add(
                FieldDescriptor(
                    this::descriptor,
                    "MatchHost",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    ClientMatchData::matchHost,
                    jsonName = "MatchHost"
                )
            )
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.ClientMatchData",
                ClientMatchData::class,
                this,
                fieldsList
            )
        }
    }
}
