/*
 * Parcelable reward details: type, amount, reference, display text and an optional claimed flag.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class RewardInfo(
    val type: String?,
    val amount: Double,
    val rewardRef: String?,
    val rewardText: String?,
    val isClaimed: Boolean?
) : Parcelable
