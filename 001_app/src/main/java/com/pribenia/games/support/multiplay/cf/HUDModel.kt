/*
 * Serializable snapshot of HUD content: the self player and optional opponent, play, rank and
 * round details, the component type for the left, centre and right slots, timer text and flags,
 * background colour, and mutable bestScore and matchId.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

@Deprecated(message = "in favour of com.pribenia.games.support.multiplay.pb.v1.HUD")
data class HUDModel(
    val self: HUDPlayer,
    val opponent: HUDPlayer?,
    val playInfo: PlayInfo?,
    val rankInfo: PlayerRank,
    val roundsInfo: RoundsInfo?,
    val leftComponent: HUDComponentType = HUDComponentType.SELF,
    val centerComponent: HUDComponentType?,
    val rightComponent: HUDComponentType?,
    val timeLeft: String = "",
    val showTimer: Boolean = false,
    val showHud: Boolean = false,
    val backgroundColor: String,
    var bestScore: Int? = null,
    var matchId: String? = null
) : Serializable {
    val selfStatus: String
        get() = ""
}
