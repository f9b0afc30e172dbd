/*
 * Groups a player list, a buy-in amount and table rows; every field has a default, so UgcInfoCF()
 * builds an empty instance.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class UgcInfoCF(
    val playersList: List<UgcPlayerInfoCF> = emptyList(),
    val buyInAmount: Double = 0.0,
    val tableInfoList: List<UserTableInfoCF> = emptyList(),
    val cTA: ClickActionInfoCF? = null
) : Serializable
