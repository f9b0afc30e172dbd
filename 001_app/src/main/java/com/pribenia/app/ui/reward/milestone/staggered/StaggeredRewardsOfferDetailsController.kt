/*
 * Builds a grey, read-only timeline of offer subtasks as Epoxy rows after a leading blank spacer.
 * Every row is drawn as CLAIMED, with a hollow black circle and grey connectors. The only
 * exceptions are the first row's upper connector and the last row's lower connector, which are
 * transparent. A row shows as in progress only when its rewardRef equals the second setData
 * argument.
 */
package com.pribenia.app.ui.reward.milestone.staggered

import com.airbnb.epoxy.Typed2EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.SubTaskInfoOffer
import com.pribenia.app.datalayer.model.reward.TaskState
import app.epoxy.models.StaggeredRewardsDetailsModel
import com.pribenia.app.ktextensions.addBlankSpace

class StaggeredRewardsOfferDetailsController () : Typed2EpoxyController<List<SubTaskInfoOffer>, String>() {
    companion object {
        private const val TAG = "StaggeredRewardsOfferDetails"
    }

    /**
     * Offer rows have no per-state styling, so the icon and colour are constants.
     */
    private fun getDrawable(): Int {
        return R.drawable.ic_circle_holo_black
    }

    private fun getDrawableColor(): Int {

        return R.color.grey
    }

    override fun buildModels(
        items: List<SubTaskInfoOffer>?,
        claimInProgressRewardRef: String?
    ) {
        addBlankSpace("vertical_space_1", R.dimen.margin_normal)
        items?.forEachIndexed { index, taskInfo ->
            StaggeredRewardsDetailsModel().apply {
                id("StaggeredTask_${index}")
                setTitle(taskInfo.description.title)
                setSubtitle(taskInfo.description.subTitle)
                setButtonText("₹${taskInfo.rewardInfo.amount.toInt()}")
                // Every offer row is shown as CLAIMED regardless of its own data.
                val state = TaskState.CLAIMED
                setTaskState(state)
                setIcon(taskInfo.iconInfo)
                // The timeline starts and ends with transparent connectors. For example, with
                // three rows, the upper connectors are transparent, grey, grey and the lower
                // connectors are grey, grey, transparent.
                if (index == 0) {
                    setProgressMax(R.color.transparent)
                } else {
                    setProgressMax(getDrawableColor())
                }
                // A null ref never matches any row.
                setInProgress(
                    claimInProgressRewardRef != null && claimInProgressRewardRef == taskInfo.rewardInfo.rewardRef
                )
                setProgress(getDrawable())
                setRewardAmount(getDrawableColor())
                if (index == items.lastIndex) {
                    setOrder(R.color.transparent)
                } else {
                    setOrder(getDrawableColor())
                }
            }.addTo(this)
        }

    }
}
