/*
 * Shows the player's claimed rewards from an activity-scoped RewardViewModel and opens a detail
 * screen for the chosen reward. onCreateView starts the load, and onViewCreated observes two
 * LiveData streams. Claimed-reward results set the title, the empty-state flag and the list
 * controller, then log the visible rows to analytics after a delay. Subtask results show a bonus
 * dialog or a snackbar, then reload the list. onDestroyView clears the claimed rewards held by the
 * shared view model.
 */
package com.pribenia.app.ui.player.rewards

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.reward.KarmaType
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.getLastPathSegment
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScope
import com.pribenia.app.ui.reward.RewardSubtaskResult
import com.pribenia.app.ui.reward.RewardViewModel
import app.format.formatMoney
import app.databinding.LottieBinding
import app.databinding.RewardProgressItemBinding
import app.dialogs2.showBonusRewardDialog
import app.util.ViewModelFactory
import app.util.getInjector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.observe
import logging.Logger
import resource.Resource
import app.lobby.RewardClaim
import app.lobby.RewardsScreen
import viewutils.gone
import viewutils.visible

class AllClaimedRewardsScreen : Fragment() {
    private val injector: ViewModelFactory by lazy { requireContext().getInjector() }

    /**
     * Scoped to the activity, so the claimed rewards and currentRewardId outlive this fragment's
     * view, which is why onDestroyView and hideProgress reset them.
     */
    private val viewModel: RewardViewModel by activityViewModels { injector.provideViewModelFactory() }

    private val binding: LottieBinding by dataBindingLazy(R.layout.fragment_all_claimed_rewards)

    /**
     * The controller receives showProgressBS as its callback, so the controller decides when the
     * lookup-and-navigate step runs.
     */
    private val controller = AllClaimedRewardsScreenController(::showProgressBS)

    companion object {
        private val TAG = AllClaimedRewardsScreen::class.java.canonicalName
    }

    /**
     * Returns without doing anything when the id is not among the claimed rewards or the reward
     * has no subtasks. Only MILESTONE and STAGGERED have a detail destination, and STAGGERED also
     * passes true.
     */
    private fun showProgressBS(karmaId: String) {
        val reward = viewModel.findClaimedReward(karmaId) ?: return
        val subtasks = reward.subtasks ?: return
        when (reward.type) {
            KarmaType.SINGLE_ACTION -> {} //Do nothing here
            KarmaType.MILESTONE -> navigateSafelyWithDirections(R.id.all_claimed_rewards_screen, AllClaimedRewardsScreenDirections.toMilestoneDetailsAction(reward.id, subtasks.toTypedArray()))
            KarmaType.STAGGERED -> navigateSafelyWithDirections(R.id.all_claimed_rewards_screen, AllClaimedRewardsScreenDirections.toStaggeredRewardDetailsAction(reward.id, subtasks.toTypedArray(), true))
        }
    }

    /**
     * hideProgress shows the loading animation again and requests a new load, so every error path
     * also refreshes the list before the snackbar appears.
     */
    private fun showError(errorMessage: String) {
        hideProgress()
        showSnackbar(errorMessage)
    }

    /**
     * This function is called when back nav is triggered
     */
    private fun onBackClicked(view: View) {
        AnalyticsTracker.trackBackClicked()
        popBackStackSafely(R.id.all_claimed_rewards_screen)
    }

    private fun onClaimedRewardsLoaded(resource: Resource<RewardsScreen>?) {
        if (resource == null) return
        if (resource.isSuccess()) {
            val response = resource.data
            if (response != null) {
                binding.title = response.screenTitle
                // Elvis binds tighter than ==, so this reads (size ?: 0) == 0. A null list gives 0
                // and sets true, and a list of three gives false.
                binding.isVisible = response.claimedRewards?.size ?: 0 == 0
                controller.setData(response)
                // launch returns a non-null Job, so the run branch runs only when there is no view
                // lifecycle scope. In that case the empty state is shown and an API error is
                // logged.
                viewLifecycleScope?.launch {
                    // The 2000 ms wait gives the RecyclerView time to lay out its rows before
                    // their visible positions are read.
                    delay(2000)
                    logVisibleRewards(response)
                } ?: run {
                    binding.isVisible = true
                    AnalyticsTracker.logError(getFragmentTag() + " fetch GetClaimedRewards", resource.errorMessageOr("Failed to fetch claimed rewards"), ErrorType.API_ERROR)
                }
            } else {
                binding.isVisible = true
                AnalyticsTracker.logError(getFragmentTag() + " fetch GetClaimedRewards", resource.errorMessageOr("Failed to fetch claimed rewards"), ErrorType.API_ERROR)
            }
        } else if (resource.isError()) {
            // An error result only turns on the empty state and logs nothing.
            binding.isVisible = true
        }
        // Every non-null resource ends with the loading animation hidden, whatever its outcome.
        binding.animationView.gone()
    }

    /**
     * Shows the loading animation again and reloads the claimed rewards.
     */
    private fun hideProgress() {
        binding.animationView.visible()
        viewModel.loadClaimedRewards()
        viewModel.currentRewardId = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The empty state stays hidden until the first result arrives.
        binding.isVisible = false
        binding.clickListener = View.OnClickListener { view -> onBackClicked(view) }
        // The load starts before onViewCreated registers its observer. LiveData gives a new
        // observer its latest value, so a result that arrives early is still delivered.
        viewModel.loadClaimedRewards()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the shared data keeps a later visit from showing stale rewards before its own
        // load finishes.
        viewModel.clearClaimedRewards()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.animationView.visible()
        viewModel.claimedRewardsLiveData.observe(viewLifecycleOwnerOrNull) { onClaimedRewardsLoaded(it) }
        binding.recyclerView.setController(controller)
        viewModel.subtaskResultLiveData.observe(viewLifecycleOwnerOrNull) { onRewardClaimed(it) }
    }

    private fun logVisibleRewards(rewardsScreen: RewardsScreen) {
        viewLifecycleScope?.launch {
            val firstVisibleItemIndex = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItemIndex = (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val visibleList = mutableListOf<RewardClaim>()
            // When nothing is visible, the first position is RecyclerView.NO_POSITION (-1), which
            // fails this range check and leaves the list empty.
            if (firstVisibleItemIndex in 0..lastVisibleItemIndex) {
                for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
                    // Child views are indexed from the first visible position, not by adapter position
                    val view = binding.recyclerView.getChildAt(i - firstVisibleItemIndex)
                    if (view != null) {
                        val tag = view.tag
                        // Each row's binding is stored in its view tag, and its viewState is the
                        // RewardClaim shown in that row.
                        if (tag != null && tag is RewardProgressItemBinding) {
                            val itemModel = tag.viewState
                            if (itemModel != null) {
                                visibleList.add(itemModel)
                            }
                        }
                    }
                }
            }
            Logger.d(this.getObjectTag(), "firstVisibleItemIndex: $firstVisibleItemIndex, lastVisibleItemIndex: $lastVisibleItemIndex, visibleList size: ${visibleList.size}")
            AnalyticsTracker.trackScreenViewed(
                "Claimed Rewards Screen",
                visibleList.joinToString { "${it.id?.let { "$it".getLastPathSegment() } ?: ""}" },
                rewardsScreen.totalRewards?.joinToString { "${it.rewardsCount} ${it.rewardType}" }
            )
        }
    }

    private fun onRewardClaimed(subtaskResult: RewardSubtaskResult?) {
        // A null result, including the null written back below, does nothing.
        subtaskResult?.let { result ->
            viewLifecycleScope?.launch {
                if (result.isSuccess) {
                    val rewardCash = result.cashReward
                    if (rewardCash != null) {
                        // The dialog appears only for a successful result with a cash reward. The
                        // amount is formatted as INR and truncated to an Int for the dialog, and
                        // its callback reloads the list.
                        showBonusRewardDialog(
                            requireContext(),
                            requireView(),
                            getStringRes(R.string.label_congrats),
                            formatString(if (rewardCash.isBonusCash == true) R.string.label_claimed_text_bonus else R.string.label_claimed_text, formatMoney("INR", rewardCash.amount)),
                            rewardCash.amount.toInt(),
                            "",
                            result.entryPoint,
                            result.task.id,
                            result.task.rewardInfo.rewardRef ?: "",
                            rewardCash.isBonusCash,
                        ) {
                            hideProgress()
                        } ?: run {
                            showError(result.errorMessage)
                        }
                    } else {
                        showError(result.errorMessage)
                    }
                } else {
                    showError(result.errorMessage)
                }
                // Resetting the value keeps the same result from being handled again when the
                // observer is reattached.
                viewModel.subtaskResultLiveData.value = null
            }
        }
    }
}
