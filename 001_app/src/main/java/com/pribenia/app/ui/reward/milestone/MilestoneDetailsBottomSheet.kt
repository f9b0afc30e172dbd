/*
 * Shows a bottom sheet listing a reward's subtasks from the navigation arguments and lets the user
 * act on one of them. Taps on the controller's rows come into onClaimClick. A completed subtask
 * with a reward reference is claimed through the activity-scoped RewardViewModel, and any other
 * subtask opens its deeplink. The claim in progress and the already-claimed reference are kept in
 * that shared view model, so every re-render of the list reads them from there. Claim outcomes are
 * posted back to the view model before the sheet dismisses itself.
 */
package com.pribenia.app.ui.reward.milestone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.databinding.ActionListBinding
import app.dialogue.PlainBottomSheet
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ui.reward.RewardSubtaskResult
import com.pribenia.app.ui.reward.RewardViewModel
import kotlinx.coroutines.launch

class MilestoneDetailsBottomSheet : PlainBottomSheet() {
    private val binding by dataBindingLazy<ActionListBinding>(R.layout.bottom_sheet_milestone_details)
    /**
     * The view model is scoped to the activity, so currentRewardId, messageLiveData and
     * subtaskResultLiveData outlive this sheet and are visible to other fragments of the same
     * activity.
     */
    private val viewModel by activityViewModels<RewardViewModel> { Injector.getInjector(requireContext()).viewModelFactory() }
    private val args by navArgs<MilestoneDetailsBottomSheetArgs>()
    /**
     * This is set in onViewCreated, and refreshClaimState must not run before that or the lateinit
     * access throws.
     */
    private lateinit var lController: MilestoneDetailsController

    /**
     * The arguments are turned into a list once, on first use, so every rebuild and lookup works
     * on the same subtasks.
     */
    private val subtasks by lazy { args.subtasks.toList() }

    private fun refreshClaimState(claimInProgressRewardRef: String?) {
        // The reference is stored in the view model first because the rebuild reads it back from
        // there and marks the row whose rewardRef matches as in progress.
        viewModel.currentRewardId = claimInProgressRewardRef
        lController.setData(subtasks, viewModel.currentRewardId, viewModel.messageLiveData.value)
    }

    /**
     * Logs a client error, shows a generic snackbar and closes the sheet; the specific message
     * only goes to analytics.
     */
    private fun showClaimError(errorMsg: String) {
        AnalyticsTracker.trackError(
            error = "Error in rewards CTA",
            message = errorMsg,
            errorType = ErrorType.CLIENT_ERROR
        )
        showSnackbar(getStringRes(R.string.label_oops_something_went_wrong))
        dismissSafely()
    }

    private fun onClaimClick(taskId: String) {
        // first throws if no subtask has this id; ids arrive from rows that the controller built
        // over this same list.
        val subtask = subtasks.first { it.id == taskId }
        if (subtask.state == TaskState.COMPLETED) {
            val rewardRef = subtask.rewardInfo.rewardRef
            if (rewardRef != null) {
                AnalyticsTracker.trackBottomSheetAction(
                    bottomsheetName = "Milestone Bottom Sheet",
                    ctaText = subtask.id
                )
                refreshClaimState(rewardRef)
                val claimJob = viewLifecycleScope?.launch {
                    val result = viewModel.fetchReward(rewardRef)
                    val apiException = result.error as? ApiError
                    // A RewardAlreadyClaimed answer is not reported as a failure: rewardRef goes
                    // into messageLiveData, which setData passes as the controller's
                    // already-claimed reference, and no subtask result is posted.
                    if (apiException?.meta?.errorType == "RewardAlreadyClaimed") {
                        // update for ui
                        viewModel.messageLiveData.value = rewardRef
                        viewModel.currentRewardId = null
                        dismissSafely()
                        return@launch
                    }
                    val data = result.data
                    val cashReward = data?.cashReward
                    // This counts as success only when the call succeeded and the payload flag is
                    // true; a missing payload makes it false.
                    val isSuccessful = result.isSuccess && data?.isSuccess == true
                    val defaultErrorMessage = getStringRes(R.string.label_oops_something_went_wrong)
                    // The error message is filled in for every result, with the generic text
                    // handed over as the default.
                    val errorMsg = result.errorMessageOr(defaultErrorMessage)
                    viewModel.subtaskResultLiveData.value = RewardSubtaskResult(
                        task = subtask,
                        entryPoint = "Milestone Bottom Sheet",
                        isSuccess = isSuccessful,
                        cashReward = cashReward,
                        errorMessage = errorMsg
                    )
                    // Cleared before dismissing so that a reopened sheet shows no row as in
                    // progress.
                    viewModel.currentRewardId = null
                    dismissSafely()
                }
                // without a view lifecycle scope nothing is started and the error below is shown
                if (claimJob != null) return
            }
            showClaimError("task state ${subtask.state.name} has rewardRef as null")
            return
        }
        // Subtasks that are not completed go to their action's deeplink instead of being claimed.
        val deeplinkUrl = subtask.actionInfo?.deeplinkUrl
        if (deeplinkUrl.isNullOrBlank()) {
            showClaimError("deeplink is null/blank")
            return
        }
        // The lambda sends a failed navigation through the same error path, which also dismisses
        // the sheet.
        navigateToDeeplink(deeplinkUrl) {
            showClaimError("deeplink navigation failed")
        }
    }

    private fun navigateToDetails(view: View) {
        AnalyticsTracker.trackNavigation(
            "MilestoneDetailsBottomSheet"
        )
        // Pops the back stack using this sheet's own destination id.
        popBackStackSafely(R.id.milestoneDetailsBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets bound LiveData in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setOnActionClickListener { navigateToDetails(it) }
        lController = MilestoneDetailsController(onClaimClick = ::onClaimClick)
        binding.list.setController(lController)
        // The first render reads the view model, so a claim in progress or an already-claimed mark
        // from earlier shows again when the sheet's view is rebuilt.
        lController.setData(subtasks, viewModel.currentRewardId, viewModel.messageLiveData.value)
        // Subtask ids are joined with the default comma-and-space separator, for example "a, b".
        AnalyticsTracker.trackScreenViewed(
            rewardId = args.taskId,
            subtaskId = args.subtasks.joinToString { it.id },
            bottomsheetName = "Milestone Bottom Sheet"
        )
    }

    companion object {
        private val className = MilestoneDetailsBottomSheet::class.java.canonicalName
    }
}
