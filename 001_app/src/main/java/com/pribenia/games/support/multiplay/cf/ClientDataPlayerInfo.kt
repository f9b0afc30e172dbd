/*
 * A serializable player record that implements PlayerInfo, with join-match and audio/video data
 * that may be null.
 */
package com.pribenia.games.support.multiplay.cf

import com.pribenia.games.support.multiplay.PlayerInfo
import com.pribenia.games.support.multiplay.models.NakamaPlayer
import java.io.Serializable

data class ClientDataPlayerInfo(
    val player: NakamaPlayer,
    override val playerStatus: String,
    val joinMatchData: JoinMatchData?,
    val playerAVInfo: PlayerAVInfo?,
    val sessionRef: String
) : PlayerInfo, Serializable {

    /**
     * Exposes the constructor's player through the PlayerInfo property.
     */
    override val nakamaPlayer: NakamaPlayer
        get() = player

}
