/*
 * Carries one reward as parsed by Gson, with every field nullable so that absent keys stay null.
 * The rewardType key maps to type, whose RewardType constant is picked by its @SerializedName
 * string.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Reward(
    @SerializedName("rewardType")
    val type: RewardType?,
    @SerializedName("cashReward")
    val cashReward: CashReward?,
    @SerializedName("rewardImage")
    val rewardImage: String?,
    @SerializedName("rewardValue")
    val rewardValue: String?,
    @SerializedName("rewardTitle")
    val rewardTitle: String?,
    @SerializedName("rewardDescription")
    val rewardDescription: String?,
) : Parcelable
