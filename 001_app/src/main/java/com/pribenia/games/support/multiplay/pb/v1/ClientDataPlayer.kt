/*
 * Represents a player record as a pbandk protobuf message with six string fields. The companion
 * decodes instances and lazily builds a descriptor that maps each Kotlin property to its protobuf
 * field number, name and JSON name. Every instance returns that shared descriptor. Size comes from
 * pbandk's Message default, and decoding and merging are handed to helper functions.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property has a default, so the no-argument constructor yields the default message.
 * unknownFields keeps wire fields whose numbers match none of 1 to 6.
 */
data class ClientDataPlayer(
    val id: String = "",
    val megaID: String = "",
    val nakamaID: String = "",
    val name: String = "",
    val picURL: String = "",
    val completePicURL: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message  {

    companion object : Message.Companion<ClientDataPlayer> {
        /**
         * Decoding is handed entirely to decodeClientDataPlayer with the given decoder.
         */
        override fun decodeWith(u: MessageDecoder): ClientDataPlayer = decodeClientDataPlayer(u)

        /**
         * lazy builds this once, on first use. Each FieldDescriptor refers back through the
         * property reference this@Companion::descriptor, so it can point at the descriptor before
         * that descriptor exists.
         */
        override val descriptor: MessageDescriptor<ClientDataPlayer> by lazy {
            MessageDescriptor(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayer",
                messageClass = ClientDataPlayer::class,
                messageCompanion = ClientDataPlayer,
                fields = arrayListOf(
            FieldDescriptor(
                value = ClientDataPlayer::id,
                messageDescriptor = this@Companion::descriptor,
                number = 1,
                type = FieldDescriptor.Type.Primitive.String(),
                name = "id",
                jsonName = "id"
            ) ,
            FieldDescriptor(
                value = ClientDataPlayer::megaID,
                messageDescriptor = this@Companion::descriptor,
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                name = "megaID",
                jsonName = "megaID"
            ) ,
            FieldDescriptor(
                value = ClientDataPlayer::nakamaID,
                messageDescriptor = this@Companion::descriptor,
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(),
                name = "nakamaID",
                jsonName = "nakamaID"
            ) ,
            FieldDescriptor(
                value = ClientDataPlayer::name,
                messageDescriptor = this@Companion::descriptor,
                number = 4,
                type = FieldDescriptor.Type.Primitive.String(),
                name = "name",
                jsonName = "name"
            ) ,
            FieldDescriptor(
                value = ClientDataPlayer::picURL,
                messageDescriptor = this@Companion::descriptor,
                number = 5,
                type = FieldDescriptor.Type.Primitive.String(),
                name = "picURL",
                jsonName = "picURL"
            ) ,
            FieldDescriptor(
                value = ClientDataPlayer::completePicURL,
                messageDescriptor = this@Companion::descriptor,
                number = 6,
                type = FieldDescriptor.Type.Primitive.String(),
                name = "completePicURL",
                jsonName = "completePicURL"
            ) 
                )
            ) 
        }
        /**
         * Built once on first access, and equal to ClientDataPlayer() because every field takes
         * its default.
         */
        val defaultInstance by lazy { ClientDataPlayer() }
    }
    override val descriptor: MessageDescriptor<ClientDataPlayer> get() = Companion.descriptor
    /**
     * All properties are val, so the size computed by the Message default is cached on first read.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging is handed to mergeClientDataPlayer, and other may be null.
     */
    override operator fun plus(other: Message?): ClientDataPlayer = mergeClientDataPlayer(other)

}
