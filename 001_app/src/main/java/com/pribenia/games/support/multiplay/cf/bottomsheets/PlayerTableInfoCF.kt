/*
 * Pairs a title with a subtitle as one serializable value.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class PlayerTableInfoCF(
    val title:String,
    val subTitle:String
):Serializable
