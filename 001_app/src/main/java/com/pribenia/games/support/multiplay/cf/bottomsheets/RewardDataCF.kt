/*
 * Immutable, serializable record that pairs a title and subtitle with a winning amount.
 */
package com.pribenia.games.support.multiplay.cf.bottomsheets

import java.io.Serializable

data class RewardDataCF(
    val title: String,
    val subTitle: String,
    val winningAmount: Double
): Serializable
