package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

/*
    This bottom sheet will be triggered when the next round is to be played
 */
data class NextRoundCF(
    val title: String,
    val subTitle: String,
    val playerTableInfoList:List<UserTableInfoCF> = emptyList(),
    val alertInfo: AlertInfoCF?
):Serializable
