/*
 * Parses a staggered task: its id, a nullable header note and a nullable list of subtasks.
 * getTotalRewards adds up the rewardInfo.amount of each subtask and converts the sum to Int.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class StaggeredTaskDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("subtasks")
    val subtasks: List<SubTaskInfoOffer>?,
    @SerializedName("headerNote")
    val headerNote: String?,
) : Parcelable {

    companion object {
        /**
         * Takes a non-null list, so a null subtasks must be handled before calling, and an empty
         * list gives 0.
         */
        fun getTotalRewards(subtasks: List<SubTaskInfoOffer>) =
            subtasks.sumOf { it.rewardInfo.amount }.toInt()
    }
}
