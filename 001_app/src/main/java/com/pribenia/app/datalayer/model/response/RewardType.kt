/*
 * Lists the reward kinds Gson can read. Each constant matches the string in its @SerializedName,
 * and a string that matches none gives null rather than RewardType_Unknown.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class RewardType : Parcelable {
    @SerializedName("UNKNOWN_REWARD_TYPE")
    RewardType_Unknown,

    @SerializedName("CASH")
    RewardType_Cash,

    @SerializedName("STAGGERED")
    RewardType_Staggered,

    @SerializedName("BONUS")
    RewardType_Bonus,
}
