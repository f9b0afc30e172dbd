/*
 * Holds one player's id, name and picture URL; Gson reads and writes them under the snake_case
 * keys player_id, player_name and pic_url.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ClientMsgUgcPlayerInfo(
    @SerializedName("player_id")
    val playerId:String,
    @SerializedName("player_name")
    val playerName:String,
    @SerializedName("pic_url")
    val picUrl:String
):Serializable
