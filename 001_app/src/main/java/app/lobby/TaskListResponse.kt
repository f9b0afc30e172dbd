/*
 * Holds the reward tasks response, which Gson maps by the serialized names, where either task
 * container may be absent.
 */
package app.lobby

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.pribenia.app.datalayer.model.reward.MoreTasksContainer
import com.pribenia.app.datalayer.model.reward.SpotlightContainer

@Keep
class TaskListResponse(
    @SerializedName("spotlightTask") val spotlightTask: SpotlightContainer?,
    @SerializedName("moreTaskList") val moreTaskList: MoreTasksContainer?,
    @SerializedName("viewAllRewardsEnabled") val viewAllRewardsEnabled: Boolean?,
) {
    /**
     * Only null for both containers counts; viewAllRewardsEnabled is ignored.
     */
    fun hasEmptyResponse() = spotlightTask == null && moreTaskList == null
}
