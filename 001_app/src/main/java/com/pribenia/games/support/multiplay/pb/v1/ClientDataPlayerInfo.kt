/*
 * A protobuf message for one player's record, built on the pbandk library: three optional nested
 * messages, two string fields, and any unknown fields kept from decoding. The companion's lazily
 * built descriptor lists all five fields with their proto numbers and JSON names, and pbandk uses
 * it to encode, size and map the message. Decoding and merging are handed to
 * decodeClientDataPlayerInfo and mergeClientDataPlayerInfo.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * 玩家信息数据结构
 */
data class ClientDataPlayerInfo(
    
    val player: ClientDataPlayer? = null,
    
    val playerStatus: String = "",
    
    val joinMatchData: JoinMatchData? = null,
    
    val playerAVInfo: PlayerAVInfo? = null,
    
    val sessionRef: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merging goes to mergeClientDataPlayerInfo; every property is a val, so this instance cannot
     * change and any combined value has to come back as the result.
     */
    override fun plus(other: Message?): ClientDataPlayerInfo {
        return mergeClientDataPlayerInfo(other)
    }

    // 计算一次后缓存
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each instance returns the companion's single lazy descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<ClientDataPlayerInfo> get() = ClientDataPlayerInfo.descriptor

    companion object : Message.Companion<ClientDataPlayerInfo> {

        /**
         * Decoding goes straight to decodeClientDataPlayerInfo, with the decoder passed through
         * unchanged.
         */
        override fun decodeWith(u: MessageDecoder): ClientDataPlayerInfo =
            decodeClientDataPlayerInfo(u)

        /**
         * The descriptor is built once, on first access. Each field refers back to it through the
         * Companion::descriptor property reference, which is not read while the list is being
         * filled.
         */
        override val descriptor: MessageDescriptor<ClientDataPlayerInfo> by lazy {
            MessageDescriptor(
                "com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayerInfo",
                ClientDataPlayerInfo::class,
                ClientDataPlayerInfo,
                ArrayList<FieldDescriptor<ClientDataPlayerInfo, *>>(5).apply {
                    // The numbers 1 to 5 in these entries are the wire tags; renumbering one
                    // breaks reading data encoded under the old tags. The list's capacity of 5
                    // matches the five entries.
                    add(
                        FieldDescriptor(
                            ClientDataPlayerInfo.Companion::descriptor,
                            "player",
                            1,
                            FieldDescriptor.Type.Message(
                                ClientDataPlayer
                            ),
                            ClientDataPlayerInfo::player,
                            jsonName = "player"
                        )
                    )
                    // Plain string fields such as this one and sessionRef use the Primitive.String
                    // type and are read through their property reference.
                    add(
                        FieldDescriptor(
                            ClientDataPlayerInfo.Companion::descriptor,
                            "playerStatus",
                            2,
                            FieldDescriptor.Type.Primitive.String(),
                            ClientDataPlayerInfo::playerStatus,
                            jsonName = "playerStatus"
                        )
                    )
                    add(
                        FieldDescriptor(
                            ClientDataPlayerInfo.Companion::descriptor,
                            "joinMatchData",
                            3,
                            FieldDescriptor.Type.Message(
                                JoinMatchData
                            ),
                            ClientDataPlayerInfo::joinMatchData,
                            jsonName = "joinMatchData"
                        )
                    )
                    add(
                        FieldDescriptor(
                            ClientDataPlayerInfo.Companion::descriptor,
                            "playerAVInfo",
                            4,
                            FieldDescriptor.Type.Message(
                                PlayerAVInfo
                            ),
                            ClientDataPlayerInfo::playerAVInfo,
                            jsonName = "playerAVInfo"
                        )
                    )
                    add(
                        FieldDescriptor(
                            ClientDataPlayerInfo.Companion::descriptor,
                            "sessionRef",
                            5,
                            FieldDescriptor.Type.Primitive.String(),
                            ClientDataPlayerInfo::sessionRef,
                            jsonName = "sessionRef"
                        )
                    )
                }
            )
        }

        /**
         * Holds one all-default value, with null nested messages, empty strings and no unknown
         * fields, created on first use.
         */
        val defaultInstance: ClientDataPlayerInfo by lazy { ClientDataPlayerInfo() }
    }
}
