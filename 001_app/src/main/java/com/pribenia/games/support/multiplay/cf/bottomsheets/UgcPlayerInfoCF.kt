/*
 * Describes one player; the strings default to empty and uIState to null, so partial data still
 * constructs.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class UgcPlayerInfoCF(
    val playerId: String = "",
    val picUrl: String = "",
    val name: String = "",
    val uIState: PlayerUiStateInfoCF? = null
) : Serializable
