/*
 * Builds the Epoxy rows of the milestone sheet from three inputs: the subtask list, the reward
 * reference being claimed and the reference already claimed. Each setData call rebuilds every row.
 * The rows sit between two medium spacers, with large spacers between them and an expiry banner
 * before the first missed subtask. A tap on a row hands that subtask's id back through
 * onClaimClick.
 */
package com.pribenia.app.ui.reward.milestone

import com.airbnb.epoxy.Typed3EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubtaskInfo
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.ktextensions.addBlankSpace
import app.config.RemoteConfigProvider
import app.epoxy.models.MilestoneDetailsModel
import app.epoxy.models.StaggeredRewardsExpiredModel
import app.util2.DateFormatter

class MilestoneDetailsController(
    private val onClaimClick: (String) -> Unit
) : Typed3EpoxyController<List<SubtaskInfo>, String?, String?>() {
    override fun buildModels(
        data: List<SubtaskInfo>?,
        claimInProgressRewardRef: String?,
        alreadyClaimedRef: String?
    ) {
        addBlankSpace("vertical_space_0", R.dimen.margin_medium)
        // With null data only the top spacer is emitted.
        if (data == null) return
        data.forEachIndexed { index, subtask ->
            val expiredSubtaskIdx = data.indexOfFirst { it.state == TaskState.MISSED }
            if (expiredSubtaskIdx == index) {
                // add staggered rewards expired
                StaggeredRewardsExpiredModel()
                    .id("itemStaggeredRewardsExpired_$index")
                    .apply {
                        setTertiaryText(
                            RemoteConfigProvider.getInstance().getString("rewards_missed_text")
                        )
                        setPrimaryText(
                            RemoteConfigProvider.getInstance().getString("rewards_missed_subtext")
                        )
                        setSecondaryText(
                            DateFormatter.format(
                                subtask.taskDurationInfo?.expiryTimestamp?.toLong() ?: 0L
                            )
                        )
                    }.also { add(it) }
                addBlankSpace("vertical_space_StaggeredRewardsExpired_$index", R.dimen.margin_large)
            }
            // Ids carry the index so each row's id is unique within a build; both flags below need
            // a non-null reference, so a subtask whose rewardRef is null is never marked.
            MilestoneDetailsModel()
                .id("itemMilestoneDetails_$index")
                .setSubtask(subtask)
                .setChecked(subtask.state == TaskState.MISSED)
                .setVisible(
                    claimInProgressRewardRef != null &&
                        claimInProgressRewardRef == subtask.rewardInfo.rewardRef
                )
                .setCompleted(
                    alreadyClaimedRef != null &&
                        alreadyClaimedRef == subtask.rewardInfo.rewardRef
                )
                .setItemClickListener { onClaimClick(subtask.id) }
                .also { add(it) }
            // There is no inner spacer after the last row; the closing medium spacer follows it
            // instead.
            if (index != data.lastIndex) {
                addBlankSpace("vertical_space_inner_$index", R.dimen.margin_large)
            }
        }
        addBlankSpace("vertical_space_1", R.dimen.margin_medium)
    }
}
