package com.pribenia.games.support.multiplay.pb.v1

import j70.f_2
import j70.g_2

/**
 * Absent fields keep the zero values below, and nested messages stay null rather than becoming
 * default instances. If a field number repeats, the last value read wins because each case
 * overwrites.
 */
internal fun HUD.Companion.decodeHud(u: g_2): HUD {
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

    // Each cast throws ClassCastException when u.a hands back a value of another type for that
    // number. Numbers not listed here change no local.
    val map = u.a(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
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

    return HUD(self, opponent, playInfo, rankInfo, roundsInfo, field6, field7, field8, field9, field10, field11, field12, map)
}

/**
 * Same shape as decodePlayerInfo: strings at 1, 2, 4 and 5, a Double at 3. All are empty or 0.0
 * when absent.
 */
internal fun Opponent.Companion.decodeOpponent(u: g_2): Opponent {
    var field1: String = ""

    var field2: String = ""

    var field3: Double = 0.0

    var field4: String = ""

    var field5: String = ""

    val map = u.a(this) { fieldNumber: Int, fieldValue: Any ->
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

internal fun PlayInfo.Companion.decodePlayInfo(u: g_2): PlayInfo {
    var field1: String = ""

    var field2: String = ""

    val map = u.a(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as String
            2 -> field2 = fieldValue as String
        }
    }

    return PlayInfo(field1, field2, map)
}

internal fun PlayerInfo.Companion.decodePlayerInfo(u: g_2): PlayerInfo {
    var field1: String = ""

    var field2: String = ""

    var field3: Double = 0.0

    var field4: String = ""

    var field5: String = ""

    val map = u.a(this) { fieldNumber: Int, fieldValue: Any ->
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

internal fun PlayerRank.Companion.decodePlayerRank(u: g_2): PlayerRank {
    var field1: Long = 0L

    var field2: Long = 0L

    val map = u.a(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as Long
            2 -> field2 = fieldValue as Long
        }
    }

    return PlayerRank(field1, field2, map)
}

internal fun RoundsInfo.Companion.decodeRoundsInfo(u: g_2): RoundsInfo {
    var field1: Long = 0L

    var field2: Long = 0L

    val map = u.a(this) { fieldNumber: Int, fieldValue: Any ->
        when (fieldNumber) {
            1 -> field1 = fieldValue as Long
            2 -> field2 = fieldValue as Long
        }
    }

    return RoundsInfo(field1, field2, map)
}

// Nested messages are merged recursively; all other fields come from plus.
internal fun HUD.mergeHud(plus: f_2?): HUD {
    // A null plus, or one of another message type, returns this unchanged.
    val hud: HUD = plus as? HUD ?: return this
    // When this side is null, the other side's value is used as is, even if that is null too.
    val mergedSelf: PlayerInfo? = this.self?.plus(hud.self) ?: hud.self

    val mergedOpponent: PlayerInfo? = this.opponent?.plus(hud.opponent) ?: hud.opponent

    val mergedPlayInfo: PlayInfo? = this.playInfo?.plus(hud.playInfo) ?: hud.playInfo

    val mergedRank: PlayerRank? = this.rankInfo?.plus(hud.rankInfo) ?: hud.rankInfo

    val mergedRounds: RoundsInfo? = this.roundsInfo?.plus(hud.roundsInfo) ?: hud.roundsInfo

    // Strings and flags come from hud even when they hold their defaults, so an empty string in
    // plus replaces a set one here.
    return hud.copy(
            self = mergedSelf,
            opponent = mergedOpponent,
            playInfo = mergedPlayInfo,
            rankInfo = mergedRank,
            roundsInfo = mergedRounds,
            unknownFields = this.unknownFields + hud.unknownFields
        )
}

internal fun Opponent.mergeOpponent(plus: f_2?): Opponent {
    // There are no nested messages here, so every field comes from plus and only unknown fields
    // are combined.
    val opponent: Opponent = plus as? Opponent ?: return this
    return opponent.copy(unknownFields = this.unknownFields + opponent.unknownFields)
}

internal fun PlayInfo.mergePlayInfo(plus: f_2?): PlayInfo {
    val info: PlayInfo = plus as? PlayInfo ?: return this
    return info.copy(unknownFields = this.unknownFields + info.unknownFields)
}

internal fun PlayerInfo.mergePlayerInfo(plus: f_2?): PlayerInfo {
    val info: PlayerInfo = plus as? PlayerInfo ?: return this
    return info.copy(unknownFields = this.unknownFields + info.unknownFields)
}

internal fun PlayerRank.mergePlayerRank(plus: f_2?): PlayerRank {
    val rank: PlayerRank = plus as? PlayerRank ?: return this
    return rank.copy(unknownFields = this.unknownFields + rank.unknownFields)
}

internal fun RoundsInfo.mergeRoundsInfo(plus: f_2?): RoundsInfo {
    val info: RoundsInfo = plus as? RoundsInfo ?: return this
    return info.copy(unknownFields = this.unknownFields + info.unknownFields)
}

/**
 * A null message reads as the shared default instance, never as null.
 */
public fun HUD?.orDefault(): HUD = this ?: HUD.defaultInstance

public fun Opponent?.orDefault(): Opponent = this ?: Opponent.defaultInstance

public fun PlayInfo?.orDefault(): PlayInfo = this ?: PlayInfo.defaultInstance

public fun PlayerInfo?.orDefault(): PlayerInfo = this ?: PlayerInfo.defaultInstance

public fun PlayerRank?.orDefault(): PlayerRank = this ?: PlayerRank.defaultInstance

public fun RoundsInfo?.orDefault(): RoundsInfo = this ?: RoundsInfo.defaultInstance
