/*
 * Parcelable offer made of a reward, an icon and a description.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SubTaskInfoOffer(
    val rewardInfo: RewardInfo,
    val iconInfo: IconInfo,
    val description: TaskDescription
        ): Parcelable
