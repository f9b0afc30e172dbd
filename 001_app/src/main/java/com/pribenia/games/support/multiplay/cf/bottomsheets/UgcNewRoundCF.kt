/*
 * Carries a round's title, subtitle, eta and optional UgcInfoCF and AlertInfoCF; unlike its
 * neighbours, no field has a default.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class UgcNewRoundCF(
    val title: String,
    val subTitle: String,
    val ugcInfo: UgcInfoCF?,
    val eta: Long,
    val alertInfo: AlertInfoCF?
) : Serializable
