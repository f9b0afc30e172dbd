/*
 * Serializable HUD entry for one player, with a mutable best score and rank.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

@Deprecated(message = "in favour of com.pribenia.games.support.multiplay.pb.v1.PlayerInfo")
data class HUDPlayer(
    val playerId: String,
    val name: String,
    val picUrl: String,
    val score: Double,
    var bestScore: Double? = null,
    var rank: Int = 0,
    val state: HUDPlayerState
) : Serializable {

    /**
     * Falls back to the current score when no best score is set; for example, score 12.5 with
     * bestScore null gives 12.5.
     */
    val effectiveBestScore: Double
        get() = bestScore ?: score
}
