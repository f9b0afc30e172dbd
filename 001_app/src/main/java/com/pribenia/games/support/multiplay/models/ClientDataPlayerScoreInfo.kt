/*
 * Holds one player's score, best score and rank, plus an optional list of per-round scores, as a
 * Serializable data class.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

data class ClientDataPlayerScoreInfo(
    val playerId: String,
    val score: Int,
    val bestScore: Int,
    val rank: Int,
    val allRoundsScore: List<ClientRoundScoreInfo>?
) : Serializable
