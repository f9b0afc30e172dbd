/*
 * Runs the rewards screen: it lists reward tasks alongside a referral section and lets the user
 * claim rewards or follow task links. Task data comes from the activity-scoped reward view model
 * and referral data from the activity-scoped referral view model. Loaded results, claim changes
 * and clock ticks all go through updateList, which pushes the current snapshot into
 * RewardScreenController. The controller reports taps back through callbacks that claim a
 * completed task, open a deeplink, open a bottom sheet or referral screen, or refresh. A claim
 * result is published on subtaskResultLiveData and handled in onRewardClaimed, which shows a
 * dialog or snackbar and then reloads. setupRecyclerView must run before anything calls
 * updateList.
 */
package com.pribenia.app.ui.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.datalayer.model.response.ApiError
import com.pribenia.app.datalayer.model.reward.KarmaInfo
import com.pribenia.app.datalayer.model.reward.KarmaType
import com.pribenia.app.datalayer.model.reward.TaskState
import com.pribenia.app.datalayer.model.ugc.MyReferralsSummaryResponse
import com.pribenia.app.datalayer.model.ugc.ReferralRewardAndProgramInfoResponse
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getCurrentDestinationName
import com.pribenia.app.ktextensions.getLastPathSegment
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.openLinkOrShowError
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.shareInviteLink
import com.pribenia.app.ktextensions.showSnackbar
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ktextensions.getStringRes
import com.pribenia.app.ktextensions.objectTag
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.viewLifecycleScopeOrNull
import com.pribenia.app.ui.connect.ConnectNavDirections
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.util.Injector
import app.databinding.LottieTileBinding
import app.databinding.RewardTaskItemBinding2
import app.databinding.RewardTaskItemBinding3
import app.analytics.AnalyticsTracker
import app.analytics2.ReferralEvents
import app.analytics2.NavigationEvents
import app.analytics2.SocialEventLogger
import app.clock.ClockSync
import app.data.Resource
import app.format.formatMoney
import livedata.observeSafely
import app.logging.Logger
import app.ui2.gone
import app.ui2.visible
import app.lobby.TaskListResponse
import app.dialogs2.showBonusRewardDialog
import app.ui.loading.BaseLoadingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class RewardScreen : BaseLoadingFragment() {

    /**
     * Navigation arguments; taskVisibilityScreen is passed to every loadSpotlight call so each
     * reload asks for the same task set.
     */
    private val argsLazy by navArgs<RewardScreenArgs>()
    /**
     * Resolved lazily because requireContext only works once the fragment is attached; both view
     * model factories come from it.
     */
    private val injector by lazy { Injector.getInjector(requireContext()) }
    /**
     * Scoped to the activity, so spotlight data, claim state and claim results outlive this
     * fragment's view; onDestroyView and onRewardClaimed therefore clear some of that state
     * explicitly.
     */
    private val rewardViewModel by activityViewModels<RewardViewModel> {
        injector.rewardViewModelFactory()
    }
    private val referralViewModel by activityViewModels<ReferAndEarnViewModel> {
        injector.referAndEarnViewModelFactory()
    }
    private val binding by dataBindingLazy<LottieTileBinding>(R.layout.fragment_reward_screen)
    /**
     * Assigned in setupRecyclerView; calling updateList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lController: RewardScreenController

    // Set while a refresh is running; cleared a minute later so the next refresh may start
    private val refreshGuard = AtomicBoolean(false)
    /**
     * Makes the referral card viewed event fire once per fragment instance.
     */
    private var isFirstTrack = true
    /**
     * Makes the referral data loaded event fire once per fragment instance, on the first view that
     * reports loaded info.
     */
    private var isInfoTrackPending = true

    companion object {
        private val screenClassName = RewardScreen::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The header's primary action goes back and the secondary action opens the list of all
        // claimed rewards.
        binding.apply {
            setLabel(getStringRes(R.string.rewards))
            setPrimaryClickListener(View.OnClickListener(::onBackClicked))
            setSecondaryClickListener(View.OnClickListener(::onHeaderActionClicked))
        }
        return binding.root
    }

    /**
     * The 60-second coroutine that clears refreshGuard runs in the view scope and dies with the
     * view. Without this reset the guard would stay set, and the next view could never refresh.
     * Clearing the spotlight makes the next view start from a fresh load rather than stale shared
     * data.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rewardViewModel.clearSpotlight()
        refreshGuard.set(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entry point falls back to "Reward Screen" when the argument is absent; index is null
        // only when there are no arguments at all.
        NavigationEvents.trackTabScreenViewed(
            referrerScreen = arguments?.getString("referrerScreen"),
            entryPoint = arguments?.getString("entryPoint") ?: "Reward Screen",
            index = arguments?.getInt("index"),
            tabName = getCurrentDestinationName()
        )
        // Must come before the observers below, because each of them ends in updateList, which
        // needs lController.
        setupRecyclerView()
        rewardViewModel.loadSpotlight(argsLazy.taskVisibilityScreen)
        observeViewModel()
        rewardViewModel.spotlightLiveData.observeSafely(viewLifecycleOwnerOrNull, ::onSpotlightLoaded)
        // The whole list is rebuilt on every tick of ClockSync.secondPeriod.
        ClockSync.secondPeriod.observeSafely(viewLifecycleOwnerOrNull) { updateList() }
        // Claim results set in handleDeeplinkCTA arrive here and are shown as a dialog or
        // snackbar.
        rewardViewModel.subtaskResultLiveData.observeSafely(viewLifecycleOwnerOrNull, ::onRewardClaimed)
        // A reward reported as already claimed only needs the list rebuilt so its row reflects the
        // new state.
        rewardViewModel.alreadyClaimedRewardRef.observeSafely(viewLifecycleOwnerOrNull, ::onRewardsChanged)
    }

    private fun observeViewModel() {
        // Runs in the view scope, so the fetch is cancelled if the view goes away; the string tags
        // the request's origin.
        viewLifecycleScopeOrNull?.launch { referralViewModel.fetchReferralInfo("REWARDS_SCREEN") }
        referralViewModel.referralRewardLiveData.observeSafely(viewLifecycleOwnerOrNull, ::onReferralLoaded)
        referralViewModel.referralSummaryLiveData.observeSafely(viewLifecycleOwnerOrNull, ::onSummaryLoaded)
        referralViewModel.referralEntryLiveData.observeSafely(viewLifecycleOwnerOrNull, ::onRewardsLoaded)
    }

    /**
     * Only the referral result also re-evaluates the empty state, because that state depends on
     * whether the referral card is visible.
     */
    private fun onReferralLoaded(res: Resource<ReferralRewardAndProgramInfoResponse>?) {
        if (res?.isLoaded() == true) {
            updateList()
            updateEmptyState()
        }
    }

    /**
     * Loading and error states are ignored; only a loaded summary rebuilds the list.
     */
    private fun onSummaryLoaded(res: Resource<MyReferralsSummaryResponse>?) {
        if (res?.isLoaded() == true) {
            updateList()
        }
    }

    private fun onRewardsLoaded(res: Resource<*>?) {
        if (res?.isLoaded() == true) {
            updateList()
        }
    }

    private fun onBackClicked(view: View) {
        AnalyticsTracker.trackBackClicked("Reward Screen")
        popBackStackSafely(R.id.rewardScreen)
    }

    private fun onHeaderActionClicked(view: View) {
        viewAllClaimedRewards()
    }

    /**
     * Tracks the tap with the card title when referral info exists. It then opens the referral
     * link through openLinkOrShowError, whose lambda shares the invite link using the apk and
     * media share flags from the same object. Without a link it shows a generic error toast.
     */
    private fun referAndEarnActionClickListener() {
        val referralRewardResponse = referralViewModel.referralRewardLiveData.value?.data
        ReferralEvents.trackReferNowClicked(
            entryPoint = "Reward Screen",
            meta = mapOf("title" to referralRewardResponse?.referralRewardCard?.title)
        )
        val data = referralViewModel.referralLink
        if (data != null) {
            openLinkOrShowError(data.link) {
                shareInviteLink(null, data.link, data.apkShareEnabled, data.mediaShareEnabled)
            }
        } else {
            showToast(text = getStringRes(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * getAndSet makes the check and the claim one atomic step, so only the first call in a window
     * reloads. For example, taps at 0 s and 30 s give one reload, and a tap at 61 s gives another.
     * launchWhenStarted pauses the delay while the view is stopped, so the window can last longer
     * than a minute.
     */
    private fun refreshList() {
        if (!refreshGuard.getAndSet(true)) {
            binding.animationView.visible()
            rewardViewModel.loadSpotlight(argsLazy.taskVisibilityScreen)
            viewLifecycleScopeOrNull?.launchWhenStarted {
                delay(60000)
                refreshGuard.set(false)
            }
        }
    }

    /**
     * Passes current values rather than those of the triggering event: spotlight data, or null
     * before the first load; claims in progress; the already-claimed ref; and the referral view
     * model itself for the controller to read.
     */
    private fun updateList() {
        lController.setData(
            rewardViewModel.spotlightLiveData.value?.data,
            rewardViewModel.claimsInProgress(),
            rewardViewModel.alreadyClaimedRewardRef.value,
            referralViewModel
        )
    }

    /**
     * Shows the loading animation until onSpotlightLoaded hides it. Each controller callback
     * routes back into a method here or a navigation call. The referrer callbacks log the tapped
     * player and open a mini profile or the referred-players list. The coroutine scope handed over
     * is null when there is no view lifecycle.
     */
    private fun setupRecyclerView() {
        binding.animationView.visible()
        lController = RewardScreenController(
            handleCTA = { karmaId, taskId ->
                handleDeeplinkCTA(karmaId, taskId)
            }, allClaimedRewardsCTA = {
                viewAllClaimedRewards()
            }, showProgressBS = { key ->
                showProgressBS(key)
            }, refreshList = {
                refreshList()
            }, onReferralSectionViewed = {
                onReferralSectionViewed(it)
            }, referAndEarnActionClickListener = {
                referAndEarnActionClickListener()
            }, onTopReferrerClick = { selectedReferrer, index, referralCount ->
                SocialEventLogger.logPlayerIdentifierClicked(
                    entryPoint = "REFERRAL_SOCIAL_PROOF_WIDGET",
                    playerUserId = selectedReferrer.playerId,
                    type = referralCount
                )
                navigateSafelyWithDirections(
                    R.id.rewardScreen,
                    ConnectNavDirections.toMiniProfileBS(
                        playerId = selectedReferrer.playerId,
                        entryPoint = "REWARDS_SCREEN"
                    )
                )
            }, onReferralsCountClick = { selectedReferrer, index, referralCount ->
                ReferralEvents.trackPlayerCountTextClicked(
                    "REFERRAL_SOCIAL_PROOF_WIDGET",
                    referralCount,
                    index
                )
                navigateSafelyWithDirections(
                    R.id.rewardScreen,
                    RewardScreenDirections.toReferrerdPlayers(
                        entryPoint = "REWARDS_SCREEN",
                        playerId = selectedReferrer.playerId
                    )
                )
            }, referAndEarnOnCardClick = {
                navigateSafelyWithDirections(
                    R.id.rewardScreen,
                    RewardScreenDirections.toReferAndEarnFragment("Reward Screen")
                )
            }, lifecycleCoroutineScope = viewLifecycleScopeOrNull)
        // Attaching the controller lets later setData calls render rows into this RecyclerView.
        binding.recyclerView.setController(lController)
    }

    /**
     * Called by the controller as the referral section is seen. The first call tracks a card view,
     * and the first call with loaded info tracks a data-loaded event. Its status comes from
     * referralsResponseLiveData. Its meta maps the two summary short labels to their values, or is
     * null before the summary loads; if both labels are equal, the map keeps only the second
     * value.
     */
    private fun onReferralSectionViewed(isInfoLoaded: Boolean) {
        if (isFirstTrack) {
            isFirstTrack = false
            referralViewModel.referralRewardLiveData.value?.data.let {
                ReferralEvents.trackReferNowCardViewed(
                    entryPoint = "Reward Screen",
                    title = it?.referralRewardCard?.title,
                    sectionPosition = -1
                )
            }
        }
        if (isInfoLoaded && isInfoTrackPending) {
            isInfoTrackPending = false
            referralViewModel.referralRewardLiveData.value?.data.let {
                ReferralEvents.trackReferNowCardDataLoaded(
                    entryPoint = "Reward Screen",
                    title = it?.referralRewardCard?.title,
                    sectionPosition = -1,
                    status = if (referralViewModel.referralsResponseLiveData.value?.isSuccess() == true) "success" else "fail",
                    meta = referralViewModel.referralSummaryLiveData.value?.data?.let { data ->
                        hashMapOf(
                            data.summary1.shortLabel to data.summary1.value,
                            data.summary2.shortLabel to data.summary2.value
                        )
                    })
            }
        }
    }

    /**
     * A null result is ignored, and a state that is neither success nor error leaves the loading
     * animation running. A success with tasks hides the empty view and rebuilds. After 2000 ms it
     * reports the rows then on screen, read after the rebuild has had time to lay out. A success
     * with no tasks defers to updateEmptyState, while null data or an error shows the empty view
     * directly.
     */
    private fun onSpotlightLoaded(res: Resource<TaskListResponse>?) {
        if (res == null) return
        when {
            res.isSuccess() -> {
                binding.animationView.gone()
                res.data?.let {
                    // True when either the spotlight task or the more-tasks list is present, even
                    // if only one of them is.
                    if ((it.spotlightTask ?: it.moreTaskList) != null) {
                        binding.setVisible(false)
                        updateList()
                        // Without a view scope the empty state below is shown instead
                        viewLifecycleScopeOrNull?.launch {
                            delay(2000)
                            updateListFor(it)
                        }
                    } else {
                        updateEmptyState()
                    }
                } ?: kotlin.run {
                    binding.setVisible(true)
                }
            }
            res.isError() -> {
                binding.animationView.gone()
                binding.setVisible(true)
            }
        }
    }

    // Shows the empty state only once the referral info is loaded, its card is hidden and no tasks came back
    private fun updateEmptyState() {
        // Returns without showing anything until the referral info is loaded; onReferralLoaded
        // calls this again once it is.
        val referralInfo =
            referralViewModel.referralRewardLiveData.value?.takeIf { it.isLoaded() } ?: return
        val referralCardvisible = referralInfo.data?.isReferralCardVisible ?: false
        if (referralCardvisible) return
        // A spotlight response that is not yet loaded counts as not empty, so the empty view is
        // not shown early.
        val emptyResponse =
            rewardViewModel.spotlightLiveData.value?.takeIf { it.isLoaded() }
                ?.data?.hasEmptyResponse()
                ?: false
        if (emptyResponse) binding.setVisible(true)
    }

    /**
     * Finds the tasks actually on screen by reading the data binding each row stores in its view
     * tag, then reports them to analytics.
     */
    private fun updateListFor(karmaDataContainer: TaskListResponse) {
        viewLifecycleScopeOrNull?.launchWhenStarted {
            val firstVisibleItemIndex =
                (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItemIndex =
                (binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val visibleList = mutableListOf<KarmaInfo>()
            // findFirstVisibleItemPosition returns -1 when no item is visible, and then the list
            // stays empty. For first 3 and last 6, children 0 through 3 are read.
            if (firstVisibleItemIndex >= 0) {
                for (index in firstVisibleItemIndex..lastVisibleItemIndex) {
                    // Child views are indexed from the first visible item, not by adapter position
                    binding.recyclerView.getChildAt(index - firstVisibleItemIndex)?.let {
                        // Rows whose tag is missing or is a different binding type add nothing to
                        // the reported list.
                        it.tag?.let { tag ->
                            when (tag) {
                                is RewardTaskItemBinding3 -> tag.karmaInfo
                                    ?.let { karmaInfo ->
                                        visibleList.add(karmaInfo)
                                    }
                                is RewardTaskItemBinding2 -> tag.karmaInfo
                                    ?.let { karmaInfo ->
                                        visibleList.add(karmaInfo)
                                    }
                            }
                        }
                    }
                }
            }
            Logger.d(objectTag, "firstVisibleItemIndex: $firstVisibleItemIndex, lastVisibleItemIndex: $lastVisibleItemIndex, visibleList size: ${visibleList.size}")

            // Both id strings are joined with joinToString's default ", " separator. Every visible
            // task adds one entry to each string, empty when no value is found, so the two strings
            // line up position by position. For example, refs ending in r1 and r2 give "r1, r2".
            AnalyticsTracker.trackRewardTasksViewed(
                screenName = "Reward Screen",
                spotlightEventId = karmaDataContainer.spotlightTask?.task?.id,
                spotlightRewardIds = karmaDataContainer.spotlightTask?.task?.rewardIds,
                sortedCategoryIds =
                visibleList.joinToString { visibleTask ->
                    when (visibleTask.type) {
                        // Milestone tasks read the ref from their subTask and staggered tasks from
                        // getSubTask(); any other type contributes an empty entry.
                        KarmaType.SINGLE_ACTION -> visibleTask.singleAction?.rewardInfo?.rewardRef?.getLastPathSegment().orEmpty()
                        KarmaType.MILESTONE -> visibleTask.milestone?.subTask?.rewardInfo?.rewardRef?.getLastPathSegment()
                            .orEmpty()
                        KarmaType.STAGGERED -> visibleTask.staggered?.getSubTask()?.rewardInfo?.rewardRef?.getLastPathSegment()
                            .orEmpty()
                        else -> ""
                    }
                },
                sortedTaskIds = visibleList.joinToString {
                    // A task without an id still adds an empty entry, which keeps positions
                    // aligned with sortedCategoryIds.
                    it.id ?: ""
                }
            )
        }
    }

    /**
     * Opens the progress sheet matching the task's type and passes its subtasks as an array; the
     * staggered sheet also gets a true flag. An unknown id or any other type does nothing.
     */
    private fun showProgressBS(karmaId: String) {
        val karmaInfo = rewardViewModel.findKarma(karmaId)
        when (karmaInfo?.type) {
            KarmaType.MILESTONE -> navigateSafelyWithDirections(
                R.id.rewardScreen,
                RewardScreenDirections.toMilestoneDetailsBottomSheet(
                    karmaInfo.id,
                    karmaInfo.milestone!!.subtasks!!.toTypedArray()
                )
            )
            KarmaType.STAGGERED -> navigateSafelyWithDirections(
                R.id.rewardScreen,
                RewardScreenDirections.toStaggeredRewardDetailsBottomSheet(
                    karmaInfo.id,
                    karmaInfo.staggered!!.subtasks!!.toTypedArray(), true
                )
            )
            else -> {}
        }
    }

    /**
     * Used by both the header action and the controller's all-claimed callback, so both are
     * tracked the same way.
     */
    private fun viewAllClaimedRewards() {
        AnalyticsTracker.trackViewAllClaimedRewardsClicked("Reward Screen")
        navigateSafelyWithDirections(
            R.id.rewardScreen,
            RewardScreenDirections.allClaimedRewards()
        )
    }

    /**
     * The value is ignored; any change to the already-claimed ref rebuilds the list.
     */
    private fun onRewardsChanged(res: String?) {
        updateList()
    }

    /**
     * A null result, including the null posted at the end, is ignored. A success with a cash
     * reward shows the bonus dialog, whose closing callback reloads the content. A success without
     * cash, or a failure, shows the error message, which also reloads. Posting null afterwards
     * keeps the shared LiveData from handing the same result to a later view.
     */
    private fun onRewardClaimed(result: RewardSubtaskResult?) {
        result ?: return
        viewLifecycleScopeOrNull?.launch {
            if (result.isSuccess) {
                result.cashReward?.let {
                    // The subtitle uses the bonus wording only when isBonusCash is true, with the
                    // amount formatted as INR.
                    showBonusRewardDialog(
                        context = requireContext(),
                        viewToBlur = requireView(),
                        title = getStringRes(R.string.label_congrats),
                        subTitle = formatString(
                            if (it.isBonusCash == true) R.string.label_claimed_text_bonus else R.string.label_claimed_text,
                            formatMoney("INR", it.amount)
                        ),
                        rewardValue = it.amount.toInt(),
                        rewardMultiplier = "",
                        entryPoint = result.entryPoint,
                        taskId = result.task.id,
                        rewardId = result.task.rewardInfo.rewardRef.orEmpty(),
                        isBonusReward = it.isBonusCash
                    ) {
                        resetContent()
                    }
                } ?: kotlin.run { showErrorToast(result.errorMessage) }

            } else {
                showErrorToast(result.errorMessage)
            }
            rewardViewModel.subtaskResultLiveData.postValue(null)
        }
    }

    /**
     * Sets the ref in the view model and rebuilds at once so the matching row shows its state;
     * null clears it.
     */
    private fun markClaimInProgress(claimInProgressRewardRef: String?) {
        rewardViewModel.setClaimInProgress(claimInProgressRewardRef)
        updateList()
    }

    /**
     * Waits until the view is started, then shows the loading animation, reloads the tasks and
     * clears any claim mark.
     */
    private fun resetContent() {
        viewLifecycleScopeOrNull?.launchWhenStarted {
            binding.animationView.visible()
            rewardViewModel.loadSpotlight(argsLazy.taskVisibilityScreen)
            markClaimInProgress(null)
        }
    }

    /**
     * Reloads before showing the message, so a failed claim does not leave its row marked as in
     * progress.
     */
    private fun showErrorToast(errorMessage: String) {
        resetContent()
        showSnackbar(errorMessage)
    }

    /**
     * The details go only to error tracking; the user always sees the same generic message.
     */
    private fun reportRewardError(errorMsg: String) {
        AnalyticsTracker.trackError(
            message = "Error in rewards CTA",
            details = errorMsg,
            errorType = ErrorType.CLIENT_ERROR
        )
        showSnackbar(getStringRes(R.string.label_oops_something_went_wrong))

    }

    /**
     * Handles a task tap: completed tasks are claimed, others follow their deeplink, and anything
     * else is reported. isSpotlightReward is null when the task has no reward ref; each later use
     * compares it with true, so that case counts as not spotlight.
     */
    private fun handleDeeplinkCTA(karmaId: String, taskId: String) {
        val clickedTask = rewardViewModel.findSubtask(karmaId, taskId)
        if (clickedTask != null) {
            val isSpotlightReward = clickedTask.rewardInfo.rewardRef?.let {
                it == rewardViewModel.spotlightLiveData.value?.data?.spotlightTask?.task?.rewardId
            }
            when {
                // Completed tasks are claimed even if they also carry a deeplink, because this
                // branch is tested first.
                clickedTask.state == TaskState.COMPLETED -> {
                    val rewardRef = clickedTask.rewardInfo.rewardRef
                    // Holds the Job from launchWhenStarted; it is null when the task has no reward
                    // ref or there is no view scope.
                    val claimJob = if (rewardRef != null) {
                        AnalyticsTracker.trackRewardClaimClicked(
                            entryPoint = "Reward Screen",
                            isSpotlightReward = isSpotlightReward == true,
                            taskId = clickedTask.id
                        )
                        // Marks the row before the request starts, so it shows as claiming while
                        // fetchReward suspends.
                        markClaimInProgress(rewardRef)
                        viewLifecycleScopeOrNull?.launchWhenStarted {
                            val rewardResult = rewardViewModel.fetchReward(rewardRef)
                            when {
                                rewardResult.isSuccess() -> {
                                    AnalyticsTracker.trackRewardClaimResult(
                                        entryPoint = "Reward Screen",
                                        isSpotlightReward = isSpotlightReward == true,
                                        taskId = clickedTask.id,
                                        success = true
                                    )
                                    // Setting this value routes the result to onRewardClaimed.
                                    // isSuccess needs both a successful response and
                                    // data.isSuccess true, so a successful call with
                                    // data.isSuccess false still shows the error message. The
                                    // claim mark is cleared later by resetContent on that path.
                                    rewardViewModel.subtaskResultLiveData.value =
                                        RewardSubtaskResult(
                                            task = clickedTask,
                                            entryPoint = "Reward Screen",
                                            isSuccess = rewardResult.isSuccess() && rewardResult.data?.isSuccess == true,
                                            cashReward = rewardResult.data?.cashReward,
                                            errorMessage = rewardResult.errorMessageOr(getStringRes(R.string.label_oops_something_went_wrong))
                                        )
                                }
                                // An ApiError of type "RewardAlreadyClaimed" publishes the ref so
                                // the list rebuilds. fraudBlock, forceUpdate and kycRequired
                                // produce no report. Any other type, including a null one, and any
                                // other exception are reported. Every error is tracked as a failed
                                // claim and clears the claim mark.
                                rewardResult.isError() -> {
                                    val exception = rewardResult.throwable
                                    if (exception is ApiError) {
                                        when (exception.meta?.errorType) {
                                            "RewardAlreadyClaimed" ->
                                                rewardViewModel.alreadyClaimedRewardRef.value = rewardRef

                                            !in setOf("fraudBlock", "forceUpdate", "kycRequired") ->
                                                reportRewardError("Api failed with error ${rewardResult.message}")

                                        }
                                    } else {
                                        reportRewardError("Api failed with error ${rewardResult.message}")
                                    }
                                    AnalyticsTracker.trackRewardClaimResult(
                                        entryPoint = "Reward Screen",
                                        isSpotlightReward = isSpotlightReward == true,
                                        taskId = clickedTask.id,
                                        success = false,
                                        errorMsg = rewardResult.message
                                    )
                                    markClaimInProgress(null)
                                }
                            }
                        }
                    } else {
                        null
                    }
                    // A claim that could not be started is reported like a missing reward ref
                    if (claimJob == null) {
                        reportRewardError("task state ${clickedTask.state.name} has rewardRef as null")
                    }
                }
                // Tasks that are not completed go to their deeplink. The back stack is popped to
                // play_fragment, which is kept, and a failed navigation is reported.
                !clickedTask.actionInfo?.deeplinkUrl.isNullOrBlank() -> {
                    AnalyticsTracker.trackTaskCtaClicked(
                        screenName = "Reward Screen",
                        isSpotlightReward = isSpotlightReward == true,
                        taskId = clickedTask.id
                    )
                    navigateToDeeplink(clickedTask.actionInfo?.deeplinkUrl, navOptions {
                        popUpTo(R.id.play_fragment) {
                            inclusive = false
                        }
                    }, {
                        reportRewardError("deeplink navigation failed")
                    })
                }
                else -> reportRewardError("deeplink is null/blank")
            }
        } else {
            // Reached when the karma id and task id pair is no longer in the view model's data.
            reportRewardError("Couldn't find task in list")
        }
    }
}
