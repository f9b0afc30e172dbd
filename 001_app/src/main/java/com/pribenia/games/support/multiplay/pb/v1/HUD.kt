/*
 * Defines the protobuf message HUD with its pbandk descriptor, plus decode, merge and null-default
 * helpers for HUD and five related messages. Decoding enters through the companion's decodeWith,
 * which passes the MessageDecoder to decodeHud. That function gathers field values by number into
 * locals and builds an immutable HUD. Merging enters through plus into mergeHud, which combines
 * nested messages through their own plus and joins the unknown-field maps. The descriptor's field
 * numbers, the when branches in decodeHud and the constructor argument order must all stay in
 * step.
 */
package com.pribenia.games.support.multiplay.pb.v1

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Immutable message whose defaults are proto3 zero values: null for nested messages, empty string
 * and false. unknownFields holds field numbers the decoder did not recognise, so they are kept
 * rather than dropped.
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
     * Lets a + b combine two messages. A null or non-HUD argument returns this unchanged; see
     * mergeHud.
     */
    override operator fun plus(other: Message?): HUD = mergeHud(other)

    override val descriptor: MessageDescriptor<HUD>
        get() = Companion.descriptor

    /**
     * Cached per instance. Every property is a val, so the size the Message default computes
     * cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<HUD> {
        /**
         * Shared all-defaults instance, built on first use. orDefault returns it in place of null.
         */
        val defaultInstance: HUD by lazy { HUD() }
        /**
         * Decoding entry point for pbandk. It only forwards to decodeHud, so the field logic lives
         * in one function.
         */
        override fun decodeWith(u: MessageDecoder): HUD = decodeHud(u)

        /**
         * Built once, lazily. Each FieldDescriptor refers back through the property reference
         * this@Companion::descriptor rather than its value, so building the list never reads
         * descriptor while its own lazy initializer is still running.
         */
        override val descriptor: MessageDescriptor<HUD> by lazy {
            MessageDescriptor<HUD>(
                fullName = "com.pribenia.games.support.multiplay.pb.v1.HUD",
                messageClass = HUD::class,
                messageCompanion = this,
                fields = mutableListOf<FieldDescriptor<HUD, Any?>>().apply {
                    // Numbers 1 to 5 are nested messages. The Type names the companion used to
                    // decode each one, which is why decodeHud can cast field 1's value to
                    // PlayerInfo.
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
                    // Numbers 6 to 12 are scalars. Their jsonName equals the Kotlin name, so JSON
                    // keys match property names exactly.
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
                    // The two Bool fields decode as false when absent from the input.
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

/**
 * Every local starts at its proto default, so a field missing from the input gives the same value
 * as HUD().
 */
internal fun HUD.Companion.decodeHud(u: MessageDecoder): HUD {
    var self: PlayerInfo? = null

    var opponent: PlayerInfo? = null

    var playInfo: PlayInfo? = null

    var rankInfo: PlayerRank? = null

    var roundsInfo: RoundsInfo? = null

    var field6: String = ""

    var field7: String = ""

    var field8: String = ""

    var field9: String = ""

    var field10: Boolean = false

    var field11: Boolean = false

    var field12: String = ""

    // readMessage calls the lambda once for each field it reads. A repeated number overwrites the
    // earlier value, so the last occurrence wins, nested messages included. Numbers with no branch
    // are ignored here and end up in the returned unknown-field map.
    val map = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            // Each cast relies on the decoder producing the type the descriptor declares for that
            // number. If the two disagree, the cast throws ClassCastException.
            1  -> self = fieldValue as PlayerInfo
            2  -> opponent = fieldValue as PlayerInfo
            3  -> playInfo = fieldValue as PlayInfo
            4  -> rankInfo = fieldValue as PlayerRank
            5  -> roundsInfo = fieldValue as RoundsInfo
            6  -> field6 = fieldValue as String
            7  -> field7 = fieldValue as String
            8  -> field8 = fieldValue as String
            9  -> field9 = fieldValue as String
            10 -> field10 = fieldValue as Boolean
            11 -> field11 = fieldValue as Boolean
            12 -> field12 = fieldValue as String
        }
    }

    // Arguments are positional, so they must follow HUD's constructor order. Passing field7 before
    // field6 would put the center text into leftComponent without any error.
    return HUD(self, opponent, playInfo, rankInfo, roundsInfo, field6, field7, field8, field9, field10, field11, field12, map)
}

/**
 * Same pattern as decodeHud: strings at 1, 2, 4 and 5 and a Double at 3 defaulting to 0.0. Absent
 * fields keep their defaults.
 */
internal fun Opponent.Companion.decodeOpponent(u: MessageDecoder): Opponent {
    var field1: String = ""

    var field2: String = ""

    var field3: Double = 0.0

    var field4: String = ""

    var field5: String = ""

    val map = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
            3 -> field3 = fieldValue as Double
            4 -> field4 = fieldValue as String
            5 -> field5 = fieldValue as String
        }
    }

    return Opponent(field1, field2, field3, field4, field5, map)
}

/**
 * Two string fields, both defaulting to empty when absent.
 */
internal fun PlayInfo.Companion.decodePlayInfo(u: MessageDecoder): PlayInfo {
    var field1: String = ""

    var field2: String = ""

    val map = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
        }
    }

    return PlayInfo(field1, field2, map)
}

/**
 * Same field layout and defaults as decodeOpponent.
 */
internal fun PlayerInfo.Companion.decodePlayerInfo(u: MessageDecoder): PlayerInfo {
    var field1: String = ""

    var field2: String = ""

    var field3: Double = 0.0

    var field4: String = ""

    var field5: String = ""

    val map = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
            3 -> field3 = fieldValue as Double
            4 -> field4 = fieldValue as String
            5 -> field5 = fieldValue as String
        }
    }

    return PlayerInfo(field1, field2, field3, field4, field5, map)
}

/**
 * Both fields are Longs defaulting to 0L. For example, input carrying only field 2 = 7 yields
 * field1 = 0 and field2 = 7.
 */
internal fun PlayerRank.Companion.decodePlayerRank(u: MessageDecoder): PlayerRank {
    var field1: Long = 0L

    var field2: Long = 0L

    val map = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as Long
            2 -> field2 = fieldValue as Long
        }
    }

    return PlayerRank(field1, field2, map)
}

/**
 * Same shape as decodePlayerRank: two Long fields defaulting to 0L.
 */
internal fun RoundsInfo.Companion.decodeRoundsInfo(u: MessageDecoder): RoundsInfo {
    var field1: Long = 0L

    var field2: Long = 0L

    val map = u.readMessage(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as Long
            2 -> field2 = fieldValue as Long
        }
    }

    return RoundsInfo(field1, field2, map)
}

// Nested messages are merged recursively; all other fields come from plus.
internal fun HUD.mergeHud(plus: Message?): HUD {
    // A null or differently typed argument returns this, so a mismatched message is ignored rather
    // than causing a throw.
    val hud: HUD = plus as? HUD ?: return this
    // When this.self is null, the incoming value is used as is; otherwise the nested message's own
    // plus combines the two. For example, null + P gives P, and A + null gives whatever
    // A.plus(null) returns.
    val mergedSelf: PlayerInfo? = this.self?.plus(hud.self) ?: hud.self

    val mergedOpponent: PlayerInfo? = this.opponent?.plus(hud.opponent) ?: hud.opponent

    val mergedPlayInfo: PlayInfo? = this.playInfo?.plus(hud.playInfo) ?: hud.playInfo

    val mergedRank: PlayerRank? = this.rankInfo?.plus(hud.rankInfo) ?: hud.rankInfo

    val mergedRounds: RoundsInfo? = this.roundsInfo?.plus(hud.roundsInfo) ?: hud.roundsInfo

    // Starting from hud.copy means every scalar comes from the argument. The map + keeps this's
    // unknown fields but lets hud's entry replace any with the same number; if both hold field 20,
    // hud's field 20 is kept.
    return hud.copy(
            self = mergedSelf,
            opponent = mergedOpponent,
            playInfo = mergedPlayInfo,
            rankInfo = mergedRank,
            roundsInfo = mergedRounds,
            unknownFields = this.unknownFields + hud.unknownFields
        )
}

/**
 * Flat message with no nested fields: the argument's values replace all of this's, and only the
 * unknown fields are combined, with the argument winning on duplicate numbers.
 */
internal fun Opponent.mergeOpponent(plus: Message?): Opponent {
    val opponent: Opponent = plus as? Opponent ?: return this
    return opponent.copy(unknownFields = this.unknownFields + opponent.unknownFields)
}

/**
 * Same replace-then-combine rule as mergeOpponent.
 */
internal fun PlayInfo.mergePlayInfo(plus: Message?): PlayInfo {
    val info: PlayInfo = plus as? PlayInfo ?: return this
    return info.copy(unknownFields = this.unknownFields + info.unknownFields)
}

internal fun PlayerInfo.mergePlayerInfo(plus: Message?): PlayerInfo {
    val info: PlayerInfo = plus as? PlayerInfo ?: return this
    return info.copy(unknownFields = this.unknownFields + info.unknownFields)
}

/**
 * Same rule: the argument's Longs replace this's, and only unknown fields are joined.
 */
internal fun PlayerRank.mergePlayerRank(plus: Message?): PlayerRank {
    val rank: PlayerRank = plus as? PlayerRank ?: return this
    return rank.copy(unknownFields = this.unknownFields + rank.unknownFields)
}

internal fun RoundsInfo.mergeRoundsInfo(plus: Message?): RoundsInfo {
    val info: RoundsInfo = plus as? RoundsInfo ?: return this
    return info.copy(unknownFields = this.unknownFields + info.unknownFields)
}

/**
 * Each orDefault swaps null for the type's shared default instance, so callers can read fields of
 * an absent nested message without null checks; for example, hud.self.orDefault() never returns
 * null.
 */
public fun HUD?.orDefault(): HUD = this ?: HUD.defaultInstance

public fun Opponent?.orDefault(): Opponent = this ?: Opponent.defaultInstance

public fun PlayInfo?.orDefault(): PlayInfo = this ?: PlayInfo.defaultInstance

public fun PlayerInfo?.orDefault(): PlayerInfo = this ?: PlayerInfo.defaultInstance

public fun PlayerRank?.orDefault(): PlayerRank = this ?: PlayerRank.defaultInstance

public fun RoundsInfo?.orDefault(): RoundsInfo = this ?: RoundsInfo.defaultInstance
