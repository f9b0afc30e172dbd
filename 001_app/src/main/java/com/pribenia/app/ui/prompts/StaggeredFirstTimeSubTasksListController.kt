/*
 * Turns a list of sub-task states into one Epoxy row model per item, in list order. Each row is
 * filled from the item's sub-task detail. Its position in the list decides the expanded and
 * loading flags, and its status plus CTA state decide which further flags are set. Clicks report
 * back through the constructor callback with the item and its index.
 */
package com.pribenia.app.ui.prompts

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.epoxy.models.StaggeredRewardFirstTimeStepModel

class StaggeredFirstTimeSubTasksListController(
    private val onCtaClick: (SubTaskCtaState, Int) -> Unit
) : TypedEpoxyController<List<SubTaskCtaState>>() {
    override fun buildModels(data: List<SubTaskCtaState>?) {

        // Null data adds no rows.
        data?.mapIndexed { index, subTaskCtaState ->
            val subTaskDetail = subTaskCtaState.getSubTaskDetail()
            val carousel = StaggeredRewardFirstTimeStepModel()
            // The index in the id keeps ids unique within one build.
            carousel.withId("staggered_sub_task_first_time $index")
            carousel.setSubtitle(subTaskDetail.title)
            carousel.setIconUrl(subTaskDetail.subTitle)
            carousel.setTitle(subTaskDetail.rewardInfo?.rewardText)
            carousel.setHint(subTaskDetail.imageUrl)
            // A one-item list gets both flags on the same row.
            if (index == 0) carousel.setExpanded(true)
            if (index == data.lastIndex) carousel.setLoading(true)
            // Any other status leaves the selection and CTA flags unset.
            if (subTaskDetail.status == "ACTIVE" || subTaskDetail.status == "COMPLETE") {
                carousel.setSelected(true)
                if (subTaskDetail.ctaInfo != null) {
                    when (subTaskCtaState.getCtaState()) {
                        CtaState.LOADING -> {
                            carousel.setChecked(true)
                        }
                        CtaState.REWARD_CLAIMED -> {
                            carousel.setEnabled(true)
                        }
                        else -> {
                            // Visible while active, or once complete until the reward is claimed
                            carousel.setVisible(subTaskDetail.status == "ACTIVE" || (subTaskDetail.status == "COMPLETE" && subTaskDetail.rewardInfo?.isClaimed != true))
                        }
                    }
                }
            }
            carousel.setCaption(subTaskDetail.ctaInfo?.text)
            // Falls back to a fixed colour when ctaInfo or its bgColor is null.
            carousel.setLabel(subTaskDetail.ctaInfo?.bgColor ?: "#728EE3")
            carousel.setClickListener(View.OnClickListener {
                onCtaClick(subTaskCtaState, index)
            })
            add(carousel)

        }
    }
}
