package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The defaults are the proto3 zero values: null for nested messages, "" for strings and false for
 * booleans. Under proto3 rules, scalar fields left at these values are not written when encoding.
 * unknownFields holds tags not listed in the descriptor, so data from a newer schema can be
 * carried through decoding and re-encoding.
 */
data class HUD(
    val self: PlayerInfo? = null,
    val opponent: PlayerInfo? = null,
    val playInfo: PlayInfo? = null,
    val rankInfo: PlayerRank? = null,
    val roundsInfo: RoundsInfo? = null,
    val leftComponent: String = "",
    val centerComponent: String = "",
    val rightComponent: String = "",
    val timeLeft: String = "",
    val showTimer: Boolean = false,
    val showHUD: Boolean = false,
    val backgroundColor: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Other is nullable, so merging with null is allowed by this signature. The merge rules live
     * in mergeHud.
     */
    override operator fun plus(other: Message?): HUD = mergeHud(this, other)

    override val descriptor: MessageDescriptor<HUD>
        get() = Companion.descriptor

    /**
     * Cached once per instance. Every constructor property is a read-only val, so the size
     * computed on first access stays valid for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HUD> {
        /**
         * Built on first use and shared by every caller. Because it is immutable, one instance
         * with all defaults can serve everywhere.
         */
        val defaultInstance: HUD by lazy { HUD() }
        /**
         * The companion is passed along so the decoder can reach the descriptor and build the HUD.
         */
        override fun decodeWith(u: MessageDecoder): HUD = decodeHud(this, u)

        /**
         * Each field passes a reference to this descriptor, not its value, so the fields can point
         * back to the descriptor while this lazy block is still building it.
         */
        override val descriptor: MessageDescriptor<HUD> by lazy {
            MessageDescriptor<HUD>(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.HUD",
                messageClass = HUD::class,
                messageCompanion = this,
                fields = mutableListOf<FieldDescriptor<HUD, Any?>>().apply {
                    // Field numbers are the protobuf wire tags. Renumbering or reusing a number
                    // makes this type misread data encoded under the old numbering, so new fields
                    // need fresh numbers.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "self",
                            number = 1,
                            type = FieldDescriptor.Type.Message(PlayerInfo.Companion),
                            value = HUD::self,
                            jsonName = "self"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "opponent",
                            number = 2,
                            type = FieldDescriptor.Type.Message(PlayerInfo.Companion),
                            value = HUD::opponent,
                            jsonName = "opponent"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "playInfo",
                            number = 3,
                            type = FieldDescriptor.Type.Message(PlayInfo.Companion),
                            value = HUD::playInfo,
                            jsonName = "playInfo"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "rankInfo",
                            number = 4,
                            type = FieldDescriptor.Type.Message(PlayerRank.Companion),
                            value = HUD::rankInfo,
                            jsonName = "rankInfo"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "roundsInfo",
                            number = 5,
                            type = FieldDescriptor.Type.Message(RoundsInfo.Companion),
                            value = HUD::roundsInfo,
                            jsonName = "roundsInfo"
                        )
                    )
                    // jsonName is the key used for JSON mapping. Here it matches the field name,
                    // so renaming a property alone leaves the JSON keys unchanged.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "leftComponent",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = HUD::leftComponent,
                            jsonName = "leftComponent"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "centerComponent",
                            number = 7,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = HUD::centerComponent,
                            jsonName = "centerComponent"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "rightComponent",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = HUD::rightComponent,
                            jsonName = "rightComponent"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "timeLeft",
                            number = 9,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = HUD::timeLeft,
                            jsonName = "timeLeft"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "showTimer",
                            number = 10,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = HUD::showTimer,
                            jsonName = "showTimer"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "showHUD",
                            number = 11,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            value = HUD::showHUD,
                            jsonName = "showHUD"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "backgroundColor",
                            number = 12,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = HUD::backgroundColor,
                            jsonName = "backgroundColor"
                        )
                    )
                }
            )
        }
    }
}
