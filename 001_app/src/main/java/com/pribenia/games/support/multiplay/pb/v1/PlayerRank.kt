/*
 * Models a protobuf message holding a player's rank and the total player count as two 64-bit
 * integer fields, numbered 1 and 2, and keeps unknown wire fields alongside. pbandk decodes,
 * merges and sizes it through the companion's descriptor.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class PlayerRank(
    val rank: Long = 0L,
    val totalPlayers: Long = 0L,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Merging is handed to mergePlayerRank, and the result is typed as PlayerRank so callers need
     * no cast.
     */
    override fun plus(other: Message?): PlayerRank = mergePlayerRank(other)

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<PlayerRank> {

        override fun decodeWith(u: MessageDecoder): PlayerRank = decodePlayerRank(u)

        val defaultInstance by lazy { PlayerRank(0L, 0L, mapOf()) }

        /**
         * Built lazily; each field descriptor refers back through a property reference rather than
         * the value, so building does not need the descriptor finished.
         */
        override val descriptor: MessageDescriptor<PlayerRank> by lazy {
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.PlayerRank",
                PlayerRank::class,
                this,
                ArrayList<FieldDescriptor<PlayerRank, *>>(2).apply {
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "rank",
                            1,
                            FieldDescriptor.Type.Primitive.Int64(),
                            PlayerRank::rank,
                            jsonName = "rank"
                        )
                    )
                    add(
                        FieldDescriptor(
                            this@Companion::descriptor,
                            "totalPlayers",
                            2,
                            FieldDescriptor.Type.Primitive.Int64(),
                            PlayerRank::totalPlayers,
                            jsonName = "totalPlayers"
                        )
                    )
                }
            )
        }

    }

    /**
     * The inherited size is computed once, then reused on later reads.
     */
    override val protoSize: Int by lazy { super.protoSize }

}
