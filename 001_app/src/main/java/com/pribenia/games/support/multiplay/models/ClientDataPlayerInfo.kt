/*
 * Bundles one player's session state into a Serializable data class; Java serialization of it also
 * needs NakamaPlayer and the other field types to be serializable.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

data class ClientDataPlayerInfo(
    val player: NakamaPlayer,
    val playerStatus: PlayerStatus,
    val sessionId: String,
    val totalPlayTime: Int?,
    val bustReason: PlayerBustReason?,
    val playerRematchInfo: ClientPlayerRematchInfo,
    val isConnected: Boolean = false
) : Serializable
