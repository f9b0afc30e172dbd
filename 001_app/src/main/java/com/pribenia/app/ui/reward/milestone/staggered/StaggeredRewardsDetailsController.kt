package com.pribenia.app.ui.reward.milestone.staggered

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.Typed3EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubtaskInfo
import com.pribenia.app.datalayer.model.reward.TaskState
import app.config.RemoteConfigProvider
import app.epoxy.models.StaggeredRewardsDetailsModel
import com.pribenia.app.ktextensions.addBlankSpace
import app.util2.DateFormatter

/**
 * Builds one row per subtask. When the reward is not opted, every row is drawn as CLAIMED with a
 * hollow circle and grey colours, whatever the task's own state.
 */
class StaggeredRewardsDetailsController (
    private val rewardOpted: Boolean,
    private val onButtonClickListener: (id: String) -> Unit
) : Typed3EpoxyController<List<SubtaskInfo>, String, String>() {
    companion object {
        private const val TAG = "StaggeredRewardsDetails"
    }

    /**
     * The state only matters when the reward is opted. Otherwise every row gets the hollow circle.
     */
    private fun getDrawable(state: TaskState): Int {
        if (rewardOpted) {
            return when (state) {
                TaskState.DISABLED -> R.drawable.ic_recording
                TaskState.DRAFT -> R.drawable.ic_recording
                TaskState.ACTIVE -> R.drawable.ic_recording
                TaskState.COMPLETED -> R.drawable.ic_recording
                TaskState.CLAIMED -> R.drawable.bg_solid_circle_green
                TaskState.MISSED -> R.drawable.ic_remove
                else -> R.drawable.ic_recording
            }
        } else {
            return R.drawable.ic_circle_holo_black
        }
    }

    /**
     * Gives grey for every state when not opted. An opted state outside the listed ones gets
     * transparent.
     */
    private fun getDrawableColor(state: TaskState): Int {
        if (!rewardOpted) {
            return R.color.grey
        }
        return when (state) {
            TaskState.DISABLED -> R.color.grey
            TaskState.DRAFT -> R.color.grey
            TaskState.ACTIVE -> R.color.text_highlight
            TaskState.COMPLETED -> R.color.text_highlight
            TaskState.CLAIMED -> R.color.text_highlight
            TaskState.MISSED -> R.color.error_red
            else -> R.color.transparent
        }
    }

    override fun buildModels(
        items: List<SubtaskInfo>?,
        claimInProgressRewardRef: String?,
        alreadyClaimedRef: String?
    ) {
        addBlankSpace("vertical_space_1", R.dimen.margin_normal)
        // A null list leaves only the top spacer.
        items?.forEachIndexed { index, taskInfo ->
            StaggeredRewardsDetailsModel().apply {
                // Ids come from the position in the list, so rows are matched by index, not by
                // task id.
                id("StaggeredTask_${index}")
                setTitle(taskInfo.description.title)
                setSubtitle(taskInfo.description.subTitle)
                // toInt() truncates, so an amount of 49.9 shows as ₹49.
                setButtonText("₹${taskInfo.rewardInfo.amount.toInt()}")
                // Only taskState gets the forced CLAIMED. The colour and icon calls below pass the
                // raw state, which is harmless because they ignore it when not opted.
                val state = if (rewardOpted) taskInfo.state else TaskState.CLAIMED
                setTaskState(state)
                setIcon(taskInfo.iconInfo)
                setAction(taskInfo.actionInfo)
                // With no duration info, formatExpiry receives 0L.
                val expiryTimestamp = taskInfo.taskDurationInfo?.expiryTimestamp?.toLong() ?: 0L
                setImageUrl(DateFormatter.formatExpiry(expiryTimestamp))
                setStatusText(
                    RemoteConfigProvider.getInstance().getString("rewards_missed_text")
                )
                setRewardsMissedSubText(
                    RemoteConfigProvider.getInstance().getString("rewards_missed_subtext")
                )
                // A missed task takes the connector colour of the task before it
                if (index == 0) {
                    setProgressMax(R.color.transparent)
                } else if (taskInfo.state == TaskState.MISSED) {
                    // index - 1 is in range because the first row is handled above.
                    setProgressMax(getDrawableColor(items[index - 1].state))
                } else {
                    setProgressMax(getDrawableColor(taskInfo.state))
                }
                // A null ref never matches, so no row shows as in progress.
                setInProgress(
                    claimInProgressRewardRef != null && claimInProgressRewardRef == taskInfo.rewardInfo.rewardRef
                )
                setIsAlreadyClaimed(
                    alreadyClaimedRef != null && alreadyClaimedRef == taskInfo.rewardInfo.rewardRef
                )
                setIsExpired(taskInfo.isCtaActive)
                setProgress(getDrawable(taskInfo.state))
                setRewardAmount(getDrawableColor(taskInfo.state))
                // The connector below a row takes the next row's colour, except that a MISSED next
                // row keeps this row's colour. The last row has no connector below.
                if (index == items.lastIndex) {
                    setOrder(R.color.transparent)
                } else if (items[index + 1].state == TaskState.MISSED) {
                    setOrder(getDrawableColor(taskInfo.state))
                } else {
                    setOrder(getDrawableColor(items[index + 1].state))
                }
                // After the first tap the button is disabled and greyed, so further taps on that
                // view don't reach the listener.
                setOnClick {
                    onButtonClickListener.invoke(taskInfo.id)
                    it.isEnabled = false
                    it.setBackgroundColor(ContextCompat.getColor(it.context, R.color.grey))
                }
            }.addTo(this)
        }

    }
}
