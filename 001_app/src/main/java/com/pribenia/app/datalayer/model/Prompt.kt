/*
 * Parcelable prompt record holding timing, ordering, target screens, filters and per-category UI
 * info, identified through Identifiable's id. getAnalyticsPropsMap flattens one category's UI info
 * into an analytics property map. For staggered BC prompts, it takes the subtitle and validity
 * from the BC entry's sub-tasks instead. The screen helpers only read the screen list and filter
 * map.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import app.game.Identifiable
import app.util2.DateFormatter
import com.google.firebase.Timestamp
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class Prompt(
    override var id: String,
    val activeTime: Timestamp,
    val expiryTime: Timestamp,
    val orderKey: Int,
    val source: String,
    val type: String,
    val state: String,
    val screenList: List<String>,
    val promptFilter: Map<String, String>,
    val promptUi: Map<String, PromptUiInfo>,
    val isCoolOffApplicable: Boolean,
    val referenceKey: String
) : Identifiable, Parcelable {

    companion object

    fun getAnalyticsPropsMap(promptCategory: String, promptUiInfo: PromptUiInfo?): Map<*, *> {
        var action_parameter = promptUiInfo?.subTitle
        // Timestamp seconds times 1000 gives epoch milliseconds, so 90 seconds becomes 90000 ms,
        // rendered in Date's default text form.
        var validity = Date(expiryTime.seconds * 1000).toString()
        val isStagedPrompt = type == "STAGGERED_ACTIVE"
        if (isStagedPrompt && promptCategory == "BC") { // Staged "BC" prompts take the subtitle and validity from their sub-tasks
            val subTaskList =
                promptUi.get("BC")?.subTaskDetails?.filter {  it.status == "ACTIVE"}
            // With no ACTIVE sub-tasks, the subtitle comes from the BC claimed info and validity
            // stays at the expiry time.
            if(!subTaskList.isNullOrEmpty()){
                val currentSubTask = promptUi.get("BC")?.subTaskDetails?.find { it.status == "ACTIVE" }
                val upcomingSubTask = promptUi.get("BC")?.subTaskDetails?.find { it.status == "DRAFT" }
                if(currentSubTask != null){
                    action_parameter = currentSubTask.subTitle
                    validity = DateFormatter.TimeFormat.format(currentSubTask.endTime.seconds * 1000L)
                }else if(upcomingSubTask != null){
                    validity = DateFormatter.TimeFormat.format(upcomingSubTask.startTime.seconds * 1000L)
                }
            }else{
                action_parameter = promptUi.get("BC")?.claimedInfo?.subTitle
            }
        }
        // Stage counts come from the passed promptUiInfo, not the BC entry, and are null when it
        // has no sub-tasks.
        val subTask = promptUiInfo?.subTaskDetails
        val current_validity = promptUiInfo?.expiryTextConfig?.timeFormatted()
        val reward_id = promptUiInfo?.rewardInfo?.rewardRef
        val action_param_value = promptUiInfo?.progressInfo?.goalValue
        val current_action_param_value = promptUiInfo?.progressInfo?.progressValue
        val stages_complete = subTask?.filter{ it.status == "COMPLETE"}?.count()
        val total_stages = subTask?.count()
        // A claimed stage must also be COMPLETE, so claimed_stages never exceeds stages_complete.
        val claimed_stages = subTask?.filter { it.rewardInfo?.isClaimed == true && it.status == "COMPLETE"}?.count()
        // task_id is the last slash-separated segment of referenceKey, so a/b/c gives c; a missing
        // current_validity becomes the text "null".
        return mutableMapOf(
            "prompt_id" to id,
            "task_id" to referenceKey.split("/").lastOrNull(),
            "reward_id" to reward_id,
            "prompt_type" to type,
            "prompt_structure" to promptCategory,
            "validity" to validity,
            "current_validity" to current_validity.toString(),
            "action_parameter" to action_parameter,
            "action_param_value" to action_param_value,
            "current_action_param_value" to current_action_param_value,
            "stages_complete" to stages_complete,
            "total_stages" to total_stages,
            "claimed_stages" to claimed_stages
        )
    }

    /**
     * Compares ignoring underscores and case, so PLAY_HOME matches playhome, and returns the
     * stored spelling or null.
     */
    fun getScreenNameFromList(screenName: String) =
        screenList.find { d ->
            d.replace("_", "")
                .lowercase() == screenName.replace("_", "")
                .lowercase()
        }

    /**
     * Returns a new map with the same entries as promptFilter.
     */
    fun promptFilterScreenNameMap(): Map<String, String> {
        return promptFilter.entries.associateBy({ it.key }) { it.value }
    }
}
