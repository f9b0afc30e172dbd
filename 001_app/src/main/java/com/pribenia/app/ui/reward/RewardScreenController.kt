/*
 * Turns a task-list response, two reward refs and a referral view model into the Epoxy models for
 * the rewards screen. The list runs in a fixed order: the spotlight task, then the referral
 * section, then the remaining tasks, then a link to all claimed rewards. buildModels first stores
 * the two refs in fields, because each card renderer reads them to flag its reward as in progress
 * or claimed. Each task goes to a renderer chosen by its type, and the renderer picks a large card
 * for the spotlight task and a small one otherwise. Clicks go back out through the constructor
 * callbacks, and renderers may also call refreshList while models are being built.
 */
package com.pribenia.app.ui.reward

import androidx.lifecycle.LifecycleCoroutineScope
import com.airbnb.epoxy.Typed4EpoxyController
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.reward.KarmaInfo
import com.pribenia.app.datalayer.model.reward.KarmaType
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.ktextensions.addBlankSpace
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import com.pribenia.app.ui.ugc.refer.buildReferralCard
import app.lobby.ReferralLeaderboard.ReferrerEntry
import app.lobby.TaskListResponse
import app.epoxy.models.Header16BindingModel
import app.epoxy.models.RewardCardBigBindingModel
import app.epoxy.models.RewardCardSmallBindingModel
import app.epoxy.models.StaggeredRewardItemModel
import app.epoxy.models.StaggeredRewardsCardLargeModel
import app.epoxy.models.ViewAllClaimedModel
import reward.staggered.toStaggeredEntries

/**
 * Because this is a Typed4EpoxyController, each setData call with the four values (response,
 * in-progress ref, claimed ref, view model) runs buildModels again. Every callback is only passed
 * on to card click listeners, except refreshList and onReferralSectionViewed, which run during the
 * build itself.
 */
internal class RewardScreenController(
    private val handleCTA: (taskId: String, subtaskId: String) -> Unit,
    private val allClaimedRewardsCTA: () -> Unit,
    private val showProgressBS: (taskId: String) -> Unit,
    private val refreshList: () -> Unit,
    private val onReferralSectionViewed: (current:Boolean) -> Unit,
    private val referAndEarnActionClickListener: () -> Unit,
    private val referAndEarnOnCardClick: () -> Unit,
    private val onTopReferrerClick: (ReferrerEntry, Int, String) -> Unit,
    private val onReferralsCountClick: (ReferrerEntry, Int, Int) -> Unit,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope?
) : Typed4EpoxyController<TaskListResponse, String?, String?, ReferAndEarnViewModel>() {

    /**
     * Holds the claimed ref of the current build. A card counts as claimed only when this equals
     * its rewardRef, so null marks nothing as claimed.
     */
    private var claimedRef : String? = null
    /**
     * Holds the ref of the claim in progress for the current build, and is compared with rewardRef
     * the same way as claimedRef.
     */
    private var inProgressRef : String? = null

    /**
     * The order of add calls is the order on screen. With null data nothing is added at all, not
     * even the referral section.
     */
    override fun buildModels(
        data: TaskListResponse?,
        claimRefInProgress: String?,
        alreadyClaimedRef: String?,
        referAndEarnViewModel: ReferAndEarnViewModel
    ) {
        // These must be set before any render call, since the renderers read the fields and not
        // the parameters.
        claimedRef = alreadyClaimedRef
        inProgressRef = claimRefInProgress

        data?.run {
            // The spotlight header takes the spotlight title, and its task is rendered with isSpot
            // true, which picks the large card layouts.
            spotlightTask?.let {
                Header16BindingModel().run {
                    id("spotlight_header")
                    text(it.title)
                }.let {
                    add(it)
                }

                renderTaskCard(it.task, true)
            }

            // The referral section sits between the spotlight and the other tasks, and it is
            // rendered whether or not a spotlight task exists.
            renderReferAndEarn(referAndEarnViewModel)

            moreTaskList?.let {
                // The header is added only when there are tasks, so a null or empty list leaves no
                // header with nothing under it.
                if (!it.taskList.isNullOrEmpty()) {
                    Header16BindingModel().run {
                        id("more_task_header")
                        text(it.title)
                    }.let {
                        add(it)
                    }

                    it.taskList?.forEach { task ->
                        renderTaskCard(task, false)
                    }
                }
            }
            // Comparing with `!= false` means a null flag still shows the link; only an explicit
            // false hides it.
            if (viewAllRewardsEnabled != false) {
                ViewAllClaimedModel().run {
                    id("view_all_claimed")
                    setOnClickListener { _ ->
                        allClaimedRewardsCTA.invoke()
                    }
                }.let {
                    add(it)
                }
            }
        }
    }

    /**
     * Reads the current LiveData values as snapshots and does not observe them, so later changes
     * appear only after another build. The section is skipped unless isReferralCardVisible is
     * exactly true, which includes a null response.
     */
    private fun renderReferAndEarn(referAndEarnViewModel: ReferAndEarnViewModel) {

        val referralRewardResponse=referAndEarnViewModel.referralRewardLiveData.value?.data
            if (referralRewardResponse?.isReferralCardVisible!=true) {
                return
            }else{
                // The spacer and header ids are fixed strings, so they must stay distinct from
                // every other model id in this controller for Epoxy diffing to work.
                addBlankSpace("renderReferAndEarnTitle__verticalBlankSpace2",R.dimen.margin_small_header)
                // The template holds only a literal, so the id comes out as
                // "renderReferAndEarnTitle_header".
                this@RewardScreenController.add(Header16BindingModel().id("${"renderReferAndEarnTitle"}_header")
                    .text(referAndEarnViewModel.referralRewardLiveData.value?.data?.aboutReferralProgramInfo?.title))
                addBlankSpace("renderReferAndEarn__verticalBlankSpace2",R.dimen.margin_xsmall)
                // The loading flags use `== true`, so a LiveData that has no value yet counts as
                // not loading.
                this.buildReferralCard(
                    id = "rewards_referralSummary" + "ReferAndEarn",
                    referralRewardAndProgramInfoResponse = referAndEarnViewModel.referralRewardLiveData.value?.data,
                    isSummaryLoading = referAndEarnViewModel.summaryLoadingLiveData.value == true,
                    myReferralsSummaryResponse = referAndEarnViewModel.referralSummaryLiveData.value?.data,
                    areTopReferrersLoading = referAndEarnViewModel.entryLoadingLiveData.value == true,
                    topReferrerResponse = referAndEarnViewModel.referralEntryLiveData.value?.data,
                    lifecycleCoroutineScope = lifecycleCoroutineScope,
                    cardBg = R.color.indigo,
                    buttonBg = R.color.colorPrimary,
                    ctaClickListener = referAndEarnActionClickListener,
                    onCardClick = referAndEarnOnCardClick,
                    onTopReferrerClick = onTopReferrerClick,
                    onReferralsCountClick = onReferralsCountClick
                )
                addBlankSpace("renderReferAndEarn__verticalBlankSpace3",R.dimen.margin_small_header)
                // This runs inside the build, so it fires on every rebuild. When referral data
                // exists the callback gets false and then true within the same build, and true
                // comes last.
                onReferralSectionViewed.invoke(false)

                referAndEarnViewModel.referralsResponseLiveData.value?.data?.let {
                    onReferralSectionViewed.invoke(true)
                }
            }
    }

    /**
     * Any type other than these three adds no model.
     */
    private fun renderTaskCard(taskInfo: KarmaInfo, isSpot: Boolean) {
        when (taskInfo.type) {
            KarmaType.SINGLE_ACTION -> renderSingleActionCard(taskInfo, isSpot)
            KarmaType.MILESTONE -> renderMilestoneCard(taskInfo, isSpot)
            KarmaType.STAGGERED -> renderStaggeredCard(taskInfo, isSpot)
            else -> {
            }
        }
    }

    /**
     * Adds nothing when the task carries no singleAction data.
     */
    private fun renderSingleActionCard(taskInfo: KarmaInfo, isSpot: Boolean) {
        taskInfo.singleAction?.let {

            // For example, with inProgressRef "r1" and a rewardRef of "r1" this is true; if
            // inProgressRef is null it is false.
            val isInProgress = inProgressRef?.let { ref -> ref == it.rewardInfo.rewardRef } ?: false
            val isClaimed = claimedRef?.let { ref -> ref == it.rewardInfo.rewardRef } ?: false

            if (isSpot) {

                // A draft task whose unlock timer has run out needs fresh data
                if (it.state == TaskState.DRAFT && it.taskDurationInfo?.timeToUnlock().equals("00:00:00")) {
                    // This call happens during the model build, so it repeats on each rebuild for
                    // as long as the condition holds. A null taskDurationInfo makes the equals
                    // call false, so it never triggers a refresh.
                    refreshList.invoke()
                }
                // On the large card the in-progress flag sets locked and the claimed flag sets
                // highlighted.
                RewardCardBigBindingModel().run {
                    id(it.id)
                    setTaskDescription(it.description)
                    setActionInfo(it.actionInfo)
                    setIconInfo(it.iconInfo)
                    setProgressBarInfo(it.progressInfo)
                    setLocked(isInProgress)
                    setHighlighted(isClaimed)
                    setTaskDuration(it.taskDurationInfo)
                    setSubtitle(it.taskDurationInfo?.getHighlightText(it.state))
                    setTaskState(it.state)
                    setRewarded(it.isCtaActive())
                    // A single action has one id, so the same id is passed as both the task and
                    // the subtask argument.
                    setOnInfoClick { view1 ->
                        handleCTA.invoke(it.id, it.id)
                    }
                }.let {

                    add(it)
                }
            } else {
                // The small card sets applying only when this KarmaInfo also carries milestone
                // data.
                RewardCardSmallBindingModel()
                    .id(it.id)
                    .setDescription(it.description)
                    .setAction(it.actionInfo)
                    .setIcon(it.iconInfo)
                    .setProgressBar(it.progressInfo)
                    .setLocked(isInProgress)
                    .setClaimed(isClaimed)
                    .setDuration(it.taskDurationInfo)
                    .setTitle(it.taskDurationInfo?.getHighlightText(it.state))
                    .setState(it.state)
                    .setVisible(it.isCtaActive())
                    .setApplying( taskInfo.milestone!=null)
                    .setRewardClickListener { view1 ->
                        handleCTA.invoke(it.id, it.id)
                    }
                    .setKarma(taskInfo)
                    .let {
                        add(it)
                    }
            }
        }
    }

    /**
     * Renders only the subtask returned by getSubTask(), and adds nothing if that or staggered is
     * null.
     */
    private fun renderStaggeredCard(taskInfo: KarmaInfo, isSpot: Boolean) {
        taskInfo.staggered?.let { staggered ->
            staggered.getSubTask()?.let {

                val isInProgress = inProgressRef?.let { ref -> ref == it.rewardInfo.rewardRef } ?: false
                val isClaimed = claimedRef?.let { ref -> ref == it.rewardInfo.rewardRef } ?: false

                // A draft task whose unlock timer has run out needs fresh data
                if (it.state == TaskState.DRAFT && it.taskDurationInfo?.timeToUnlock()
                        .equals("00:00:00")
                ) {
                    refreshList.invoke()
                }
                // On the large staggered card the in-progress flag feeds completed and the claimed
                // flag feeds enabled. The action click sends the staggered id with the subtask id,
                // and a task click opens the progress sheet.
                if (isSpot) {

                    StaggeredRewardsCardLargeModel()
                        .id(it.id)
                        .taskDescription(staggered.description)
                        .subtask(it)
                        .description(it.getDateTitle())
                        .title(it.taskDurationInfo?.getHighlightText(it.state))
                        .completed(isInProgress)
                        .enabled(isClaimed)
                        .subtitle(staggered.getClaimedTillNow())
                        .items(staggered.toStaggeredEntries())
                        .visible(it.isCtaActive())
                        .onActionClick { _ -> handleCTA.invoke(staggered.id, it.id) }
                        .onTaskClick { _ -> showProgressBS.invoke(staggered.id) }
                        .let { add(it) }
                } else {
                    // In this small item the info click calls handleCTA and the action click opens
                    // the progress sheet for the staggered task.
                    StaggeredRewardItemModel().apply {
                        setIdentifier(it.id)
                        setDescription(staggered.description)
                        setIcon(it.iconInfo)
                        setAction(it.actionInfo)
                        setProgressBar(it.progressInfo)
                        setDuration(it.taskDurationInfo)
                        setState(it.state)
                        setTaskName(it.taskDurationInfo?.getHighlightText(it.state))

                        // The in-progress flag maps to completable, the claimed flag to claimable,
                        // and an active CTA to highlighted.
                        setCompletable(isInProgress)
                        setClaimable(isClaimed)
                        setHighlighted(it.isCtaActive())

                        setOnInfoClick { _ ->
                            handleCTA.invoke(staggered.id, it.id)
                        }
                        setOnActionClick { _ ->
                            showProgressBS.invoke(staggered.id)
                        }
                        setKarma(taskInfo)
                    }.let {
                        add(it)
                    }
                }
            }
        }
    }

    /**
     * Renders the milestone's subTask only. Callbacks get the milestone id as the task id and the
     * subtask id as the subtask id.
     */
    private fun renderMilestoneCard(taskInfo: KarmaInfo, isSpot: Boolean) {
        taskInfo.milestone?.let { milestone ->

            milestone.subTask?.let {

                val isInProgress = inProgressRef?.let { ref -> ref == it.rewardInfo.rewardRef } ?: false
                val isClaimed = claimedRef?.let { ref -> ref == it.rewardInfo.rewardRef } ?: false

                // A draft task whose unlock timer has run out needs fresh data
                if (it.state == TaskState.DRAFT && it.taskDurationInfo?.timeToUnlock()
                        .equals("00:00:00")
                ) {
                    refreshList.invoke()
                }
                if (isSpot) {

                    RewardCardBigBindingModel().run {
                        id(it.id)
                        setTaskDescription(it.description)
                        setActionInfo(it.actionInfo)
                        setIconInfo(it.iconInfo)
                        setProgressBarInfo(it.progressInfo)
                        setLocked(isInProgress)
                        setHighlighted(isClaimed)
                        setTaskDuration(it.taskDurationInfo)
                        setSubtitle(it.taskDurationInfo?.getHighlightText(it.state))
                        setTaskState(it.state)
                        setRewarded(it.isCtaActive())
                        // Completed is set to true for every large milestone card, whatever the
                        // subtask state.
                        setCompleted(true)
                        setOnInfoClick { _ ->
                            handleCTA.invoke(milestone.id, it.id)
                        }
                        setOnActionClick { _ ->
                            showProgressBS.invoke(milestone.id)
                        }
                    }.let {

                        add(it)
                    }
                } else {
                    // The small milestone card always sets applying to true, while the
                    // single-action path sets it only when milestone data exists.
                    RewardCardSmallBindingModel()
                        .id(it.id)
                        .setDescription(it.description)
                        .setAction(it.actionInfo)
                        .setIcon(it.iconInfo)
                        .setProgressBar(it.progressInfo)
                        .setLocked(isInProgress)
                        .setClaimed(isClaimed)
                        .setDuration(it.taskDurationInfo)
                        .setTitle(it.taskDurationInfo?.getHighlightText(it.state))
                        .setState(it.state)
                        .setVisible(it.isCtaActive())
                        .setApplying(true)
                        .setRewardClickListener { view1 ->
                            handleCTA.invoke(milestone.id, it.id)
                        }
                        .setActionClickListener { _ ->
                            showProgressBS.invoke(milestone.id)
                        }
                        .setKarma(taskInfo)
                        .let {
                            add(it)
                        }
                }
            }
        }
    }
}
