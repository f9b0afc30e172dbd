package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

/*
    This bottom sheet will be triggered when game is finished.
 */
data class EndTableCF(
    val title:String,
    val subTitle:String,
    val alertInfo:AlertInfoCF?
):Serializable
