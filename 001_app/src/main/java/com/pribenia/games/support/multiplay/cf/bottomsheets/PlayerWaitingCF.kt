/*
 * Immutable, serializable record of a buy-in, an eta, display texts, a currency and optional alert
 * info.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class PlayerWaitingCF(
    val buyIn: Double,
    val eta: Long,
    val title: String,
    val subTitle: String,
    val gameCurrency: String,
    val alertInfo: AlertInfoCF?,
    val stackAmount: Double = 0.0
): Serializable
