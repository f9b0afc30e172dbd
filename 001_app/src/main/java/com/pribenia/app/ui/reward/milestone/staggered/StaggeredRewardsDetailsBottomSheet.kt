/*
 * Bottom sheet that lists staggered reward subtasks taken from its navigation arguments and draws
 * them in a recycler view through StaggeredRewardsDetailsController. onViewCreated fills the
 * header bindings and creates the controller. After that the controller is redrawn once a second
 * from ClockSync, using currentRewardId and messageLiveData from the activity-scoped
 * RewardViewModel. Tapping a subtask claims a completed reward through fetchReward and posts the
 * outcome to subtaskResultLiveData; for any other state it opens the subtask's deeplink. Failures
 * are tracked, shown in a snackbar and close the sheet. lController has to be set in onViewCreated
 * before any click or clock tick uses it.
 */
package com.pribenia.app.ui.reward.milestone.staggered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsTracker
import app.clock.ClockSync
import app.databinding.ListTextBinding as BottomSheetStaggeredRewardsDetailsBinding
import app.dialogue.PlainBottomSheet
import livedata.observe
import app.format.wrapMoneyTag
import app.lobby.ApiException2 as ApiError
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.reward.StaggeredTask
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ui.reward.RewardSubtaskResult
import com.pribenia.app.ui.reward.RewardViewModel
import kotlinx.coroutines.launch

class StaggeredRewardsDetailsBottomSheet : PlainBottomSheet() {
  companion object {
    private val canonicalName = StaggeredRewardsDetailsBottomSheet::class.java.canonicalName
  }

  /**
   * Scoping the view model to the activity keeps the claim results posted here available after
   * this sheet is dismissed.
   */
  private val viewModel by activityViewModels<RewardViewModel> {
    Injector.getInjector(requireContext()).viewModelFactory()
  }
  private val navArgs by navArgs<StaggeredRewardsDetailsBottomSheetArgs>()
  private val binding by dataBindingLazy<BottomSheetStaggeredRewardsDetailsBinding>(
    layoutRes = R.layout.bottom_sheet_staggered_rewards_details)
  /**
   * rewardOpted picks the grid layout and also decides which total the subheading shows.
   */
  private val isGridLayout by lazy { navArgs.rewardOpted }
  private val subtasks by lazy { navArgs.subtasks.toList() }
  private lateinit var lController: StaggeredRewardsDetailsController

  /**
   * Marks the reward as being claimed and redraws the list at once, before the network call
   * returns.
   */
  private fun refreshAfterClaim(claimInProgressRewardRef: String) {
    viewModel.currentRewardId = claimInProgressRewardRef
    lController.setData(subtasks, viewModel.currentRewardId, viewModel.messageLiveData.value)
  }

  private fun showClaimError(errorMsg: String) {
    AnalyticsTracker.trackError("Error in rewards CTA",
      errorMsg,
      ErrorType.CLIENT_ERROR)
    showSnackbar(errorMsg = formatString(R.string.label_oops_something_went_wrong))
    dismissSafely()
  }

  private fun onButtonClickListener(taskId: String) {
    // first throws NoSuchElementException if taskId matches none of the subtasks.
    val latestSubtask = subtasks.first { it.id == taskId }
    if (latestSubtask.state == TaskState.COMPLETED) {
      latestSubtask.rewardInfo.rewardRef?.let { rewardRef ->
        AnalyticsTracker.trackRewardClaimClicked("Staggered Bottom Sheet", false, latestSubtask.id)
        refreshAfterClaim(rewardRef)
        // Nothing is launched when there is no view lifecycle scope.
        getViewLifecycleScope()?.launch {
          val result = viewModel.fetchReward(rewardRef)
          (result.error as? ApiError)?.let { exception ->
            if (exception.meta?.errorType == "RewardAlreadyClaimed") {
              viewModel.messageLiveData.value = rewardRef
              viewModel.currentRewardId = null
              dismissSafely()
              return@launch
            }
          }

          // Success requires both the call result and its payload to succeed; null data counts as
          // a failure. errorMessageOr falls back to the generic error text.
          viewModel.subtaskResultLiveData.value = RewardSubtaskResult(task = latestSubtask,
            entryPoint = "Staggered Bottom Sheet",
            isSuccess = result.isSuccess &&
              result.data?.isSuccess ?: false,
            cashReward = result.data?.cashReward,
            errorMessage = result.errorMessageOr(formatString(R.string.label_oops_something_went_wrong)))
          viewModel.currentRewardId = null

          dismissSafely()
        }

      } ?: showClaimError(errorMsg = "task state ${latestSubtask.state.name} has rewardRef" +
        " as null")

    } else {
      // A null or blank deeplink goes to showClaimError instead of navigating.
      latestSubtask.actionInfo?.deeplinkUrl.takeUnless { it.isNullOrBlank() }?.let {
        navigateToDeeplink(deeplink = it,
          handleError = { showClaimError("deeplink navigation failed") })
      } ?: showClaimError("deeplink is null/blank")
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?): View = binding.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val subtaskList = subtasks
    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      setCaption(formatString(R.string.all_rewards))
      "".wrapMoneyTag()
      // In grid mode the subheading shows the amount claimed so far; otherwise it shows the sum of
      // all subtask rewards.
      setSubHeading(if (isGridLayout)
        "Total Claimed: INR${StaggeredTask.getClaimedTillNow(subtaskList)}".wrapMoneyTag()
      else "Total: INR${StaggeredTask.getTotalRewards(subtaskList)}".wrapMoneyTag())
      setHeading(navArgs.headerNote)
      setVisibilityFlag(isGridLayout)
      setClickListener { view -> onCtaClick(view) }
    }

    // Rows call back into onButtonClickListener with the id of the tapped subtask.
    lController = StaggeredRewardsDetailsController(isGridLayout, ::onButtonClickListener)
    binding.recyclerView.setController(lController)
    lController.setData(subtaskList,
      viewModel.currentRewardId,
      viewModel.messageLiveData.value)

    // Each clock tick resends the full data, so rows that depend on time stay current while the
    // view is alive.
    ClockSync.secondPeriod.observe(getViewLifecycleOwnerOrNull()) { onDataChanged() }
    AnalyticsTracker.trackStaggeredRewardsViewed(taskId = navArgs.taskId,
      subtasks = subtasks.joinToString { it.id },
      from = "Staggered Bottom Sheet")
  }

  private fun onDataChanged() {
    lController.setData(subtasks, viewModel.currentRewardId, viewModel.messageLiveData.value)
  }

  private fun onCtaClick(view: View) {
    AnalyticsTracker.trackCloseClicked("StaggeredRewardsDetailsBottomSheet")
    // Closes the sheet through the navigation back stack, using this sheet's destination id.
    popBackStackSafely(R.id.staggeredRewardDetailsBottomSheet)
  }
}
