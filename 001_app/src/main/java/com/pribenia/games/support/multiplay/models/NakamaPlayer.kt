/*
 * Deprecated, serializable data class holding a player's identifiers, name and two nullable
 * picture URLs, with value-based equality.
 */
package com.pribenia.games.support.multiplay.models

import java.io.Serializable

@Deprecated("in favour of {@link com.pribenia.games.support.multiplay.pb.v1.ClientDataPlayer}")
data class NakamaPlayer(
    val id : String,
    val megaId: String,
    val nakamaId: String,
    val name: String,
    val picUrl:String?,
    val completePicUrl:String?,
    ) : Serializable
