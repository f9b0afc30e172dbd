/*
 * Parcelable payout with a type string and optional lists of rank tiers and goal tiers.
 */
package com.pribenia.app.datalayer.model.moonshot

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PrizeDistribution(
    val type: String,
    val rankBased: List<RankBased>?,
    val goalBased: List<GoalBased>?
) : Parcelable
