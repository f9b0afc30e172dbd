/*
 * Deprecated Serializable rank out of totalPlayers; the pb.v1 PlayerRank type supersedes it.
 */
package com.pribenia.games.support.multiplay.cf

import java.io.Serializable

@Deprecated(message = "in favour of com.pribenia.games.support.multiplay.pb.v1.PlayerRank")
data class PlayerRank(
    val rank: Int,
    val totalPlayers: Int,
): Serializable
