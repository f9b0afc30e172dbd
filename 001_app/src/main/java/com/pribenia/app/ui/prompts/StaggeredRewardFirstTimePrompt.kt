/*
 * Shows a full-screen prompt that lists staggered reward sub-tasks from promptUiInfo, ordered by
 * start time, each row with a claim or deep-link button. onCreateView first builds the display
 * model in loadPromptInfo and then binds the header texts and the list controller. Row state lives
 * in subTaskDetailRowList, and the controller re-renders from it after each change. Tapping a
 * claimable row sets it to LOADING and asks RewardViewModel.fetchReward in a coroutine; the row
 * then becomes REWARD_CLAIMED or returns to NORMAL. If sub-task data or the first reward info is
 * missing, an error is logged and the prompt is dismissed.
 */
package com.pribenia.app.ui.prompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.HeaderListBinding
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.rewards.staggered.StaggeredFirstTime
import com.pribenia.app.ktextensions.applyDefaultBackground
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatNumber
import com.pribenia.app.ktextensions.fragmentTag
import com.pribenia.app.ktextensions.hideProgress
import com.pribenia.app.ktextensions.lifecycleScopeOrNull
import com.pribenia.app.ktextensions.navigateToDeeplink
import app.util.Injector
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker

class StaggeredRewardFirstTimePrompt : PromptFragment() {

    private val binding by dataBindingLazy<HeaderListBinding>(R.layout.dialog_prompt_staggered_reward_first_time)
    private val viewModel: RewardViewModel by viewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }
    /**
     * Created once by setupController; the isInitialized check there keeps a repeated bindViews
     * call from building and attaching a second controller.
     */
    private lateinit var controller: StaggeredFirstTimeSubTasksListController

    /**
     * Stays null when loadPromptInfo bails out, so bindViews then sets null texts and
     * setupController passes no data to the controller.
     */
    private var firstTimeInfo: StaggeredFirstTime? = null
    /**
     * handleCtaClick indexes into this list with the position the controller reports, so it must
     * hold the same rows, in the same order, as the data last given to the controller.
     */
    private lateinit var subTaskDetailRowList: List<SubTaskCtaState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_NonFloatingFullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before bindViews, which reads the firstTimeInfo that this call fills.
        loadPromptInfo()
        bindViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root as ViewGroup).applyDefaultBackground(requireActivity().window.decorView)
    }

    private fun setupController() {
        if (!::controller.isInitialized) {
            controller = StaggeredFirstTimeSubTasksListController(
                ::handleCtaClick
            )
            binding.recyclerView.setController(controller)
        }
        firstTimeInfo?.let {
            // Every row is rebuilt in NORMAL here, so any LOADING or claimed state from earlier
            // rows is reset whenever this runs.
            subTaskDetailRowList = it.subTaskDetailList.map { SubTaskCtaState(it, CtaState.NORMAL) }
            controller.setData(subTaskDetailRowList)
        }
    }

    private fun loadPromptInfo() {
        promptUiInfo.subTaskDetails?.let { subTaskDetailList ->

            val subTaskDetailListOrdered = subTaskDetailList.sortedBy { it.startTime }

            // Only the earliest sub-task's reward is checked; if it lacks rewardInfo, the whole
            // prompt is dropped even when later sub-tasks have one.
            val rewardInfo = subTaskDetailListOrdered.firstOrNull()?.rewardInfo
            if (rewardInfo != null) {
                firstTimeInfo = StaggeredFirstTime(
                    title = promptUiInfo.title.orEmpty(),
                    subTitle = promptUiInfo.subTitle.orEmpty(),
                    imageUrl = promptUiInfo.imageUrl,
                    rewardValue = rewardInfo.amount?.formatNumber(),
                    subTaskTitle = promptUiInfo.subTaskTitle,
                    subTaskDetailList = subTaskDetailListOrdered
                )
            } else {
                AnalyticsTracker.instance.logError(fragmentTag, "rewardInfo is null", ErrorType.FIRESTORE_ERROR)
                dismissSafely()
            }
        } ?: kotlin.run {
            // Reached only when subTaskDetails is null, because the let block above always returns
            // Unit.
            AnalyticsTracker.instance.logError(fragmentTag, "promptUiInfo.subTaskDetails is null", ErrorType.FIRESTORE_ERROR)
            dismissSafely()
        }
    }

    private fun bindViews() {
        binding.apply {
            actionText = firstTimeInfo?.title
            subtitleText = firstTimeInfo?.subTitle
            footerText = firstTimeInfo?.imageUrl
            headerText = firstTimeInfo?.rewardValue
            titleText = firstTimeInfo?.subTaskTitle
            // A tap on the background counts as closing the prompt, not as a CTA action.
            backgroundView.setOnClickListener {
                AnalyticsTracker.instance.logPromptClosed("StaggeredRewardFirstTimePrompt")
                dismissSafely()
            }
            setupController()
        }
    }

    /**
     * index is the row position supplied by the controller and is used to update
     * subTaskDetailRowList in place.
     */
    private fun handleCtaClick(subTaskDetailRow: SubTaskCtaState, index: Int) {
        // Rows in LOADING or REWARD_CLAIMED ignore taps, which blocks a second claim while a
        // request is pending or after it has succeeded.
        if (subTaskDetailRow.getCtaState() == CtaState.NORMAL) {

            val subTaskDetail = subTaskDetailRow.getSubTaskDetail()
            val ctaInfo = subTaskDetail.ctaInfo

            // A null ctaInfo or canBeClaimed counts as false, so such a row takes the deep-link
            // branch.
            if (ctaInfo?.canBeClaimed == true) {

                AnalyticsTracker.instance.logClaimRewardClicked(
                    analyticsMap = prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo)
                )

                subTaskDetail.rewardInfo?.rewardRef?.let {
                    // The shared row is changed and the whole list is submitted again so the
                    // controller redraws that button as loading.
                    subTaskDetailRowList[index].setCtaState(CtaState.LOADING)
                    controller.setData(subTaskDetailRowList)

                    lifecycleScopeOrNull()?.launch {
                        val response = viewModel.fetchReward(it)
                        if (response.isSuccess()) {
                            subTaskDetailRowList[index].setCtaState(CtaState.REWARD_CLAIMED)
                            AnalyticsTracker.instance.logClaimRewardResult(
                                success = true,
                                analyticsMap = prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo)
                            )
                        } else if (response.isError()) {
                            // On error the row goes back to NORMAL, so the user can tap again to
                            // retry the claim.
                            subTaskDetailRowList[index].setCtaState(CtaState.NORMAL)
                            hideProgress()
                            AnalyticsTracker.instance.logClaimRewardResult(
                                success = false,
                                failReason = response.message,
                                analyticsMap = prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo)
                            )
                        }
                        // Runs after both success and error, redrawing the row with its new state.
                        controller.setData(subTaskDetailRowList)
                    }
                } ?: kotlin.run {
                    // Reached when there is no reward reference or no lifecycle scope to launch in
                    hideProgress()
                    AnalyticsTracker.instance.logRewardFailed(prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
                }
            } else {
                // The logged link may be null when ctaInfo is missing.
                AnalyticsTracker.instance.logCtaDeepLinkClicked(null, ctaInfo?.deepLinkURL, prompt.getAnalyticsPropsMap(promptCategory, promptUiInfo))
                // The prompt is dismissed before any navigation; without hasCustomDeepLinkURL set
                // to true, the tap only closes it.
                dismissSafely()
                if (subTaskDetail.ctaInfo?.hasCustomDeepLinkURL == true) {
                    navigateToDeeplink(subTaskDetail.ctaInfo?.deepLinkURL) {
                        hideProgress()
                    }
                }
            }
        }
    }

    companion object {
        private val TAG = javaClass.canonicalName
    }
}
