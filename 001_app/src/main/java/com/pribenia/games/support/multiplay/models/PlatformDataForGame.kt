/*
 * Immutable Serializable bundle of room setup for one game: seed, player scores, timing values,
 * HUD info and disconnect limit.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

data class PlatformDataForGame(
    val roomId: String,
    val randomSeed: Int,
    val playersScoreInfo: List<ClientDataPlayerScoreInfo>,
    val timeToStart:Int,
    val timeToStartRematch:Int,
    val timeRemaining: Int,
    val scoreHudInfo: ClientScoreHudInfo,
    val playerDisconnectMaximumSeconds: Int) : Serializable
