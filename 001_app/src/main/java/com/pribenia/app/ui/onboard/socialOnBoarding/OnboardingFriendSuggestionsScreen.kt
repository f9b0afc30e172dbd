/*
 * Hosts the onboarding friend-suggestions step as a fragment whose Compose UI gets four callbacks
 * and the id of the user whose request is pending. All suggestion data, progress and loading flags
 * live in an OnboardingViewModel shared with the activity. Adding one friend or all friends sends
 * requests through that view model and updates progress. The continue callback then shows a
 * warning toast, navigates with generated directions, or moves to the next onboarding step.
 * onViewCreated sets firstLoad to true and observes friendRequestEvent, so an empty result skips
 * the step.
 */
package com.pribenia.app.ui.onboard.socialOnBoarding

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.analytics.SkipReason
import com.pribenia.app.datalayer.model.playerprofile.FriendRequestEntrySection
import com.pribenia.app.datalayer.model.response.OnboardingFriendSuggestionsResponse
import com.pribenia.app.datalayer.model.ugc.ParentScreen
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToNextOnboarding
import com.pribenia.app.ktextensions.showToast
import app.compose.composeViewWithMegaSurface
import app.util.Injector
import app.analytics2.ScreenEventLogger
import app.analytics2.SocialEventLogger
import livedata.observe
import app.onboarding.OnboardingViewModel
import app.social.onboarding.SocialOnboardingManager
import app.referearn.ui.OnboardingFriendSuggestionsDirections
import app.referearn.ui.OnboardingFriendSuggestionsUI

class OnboardingFriendSuggestionsScreen : BaseLoadingFragment() {
    /**
     * Scoped to the activity, so suggestions, progress and firstLoad outlive this fragment's view
     * and are shared with other fragments of the same activity.
     */
    private val viewModel: OnboardingViewModel by activityViewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }
    /**
     * Computed once, on first use, from the onboarding type; any type other than the two listed
     * gives an empty string, which is still passed to analytics and to the directions.
     */
    private val parentScreen: String by lazy {
        when {
            SocialOnboardingManager.onboardingType == "PEOPLE_YOU_MAY_KNOW" -> ParentScreen.PYMKSocialOnboardingScreen.name
            SocialOnboardingManager.onboardingType == "DISCOVER_NEW_FRIENDS" -> ParentScreen.DiscoverFriendSocialOnboardingScreen.name
            else -> ""
        }
    }
    /**
     * Maps the same two onboarding types to entry-section names, with an empty string for any
     * other type.
     */
    private val sectionName: String by lazy {
        when {
            SocialOnboardingManager.onboardingType == "PEOPLE_YOU_MAY_KNOW" -> FriendRequestEntrySection.PYMK_SOCIAL_ONBOARDING.name
            SocialOnboardingManager.onboardingType == "DISCOVER_NEW_FRIENDS" -> FriendRequestEntrySection.DISCOVER_FRIENDS_SOCIAL_ONBOARDING.name
            else -> ""
        }
    }

    // Id of the user whose friend request is currently being sent
    private val pendingUserId: MutableState<String?> = mutableStateOf(null)

    /**
     * The argument is true only for a tap from the UI, which logs the click; addAllCallback passes
     * false so no click is logged.
     */
    private val continueCallback: (Boolean) -> Unit = {
        // When true, continuing is blocked until more friends are added
        val canContinueAction = viewModel.canContinueAction.value
        if (it) {
            ScreenEventLogger.logContinueClicked(
                "Continue",
                parentScreen,
                sectionName,
                if (canContinueAction) "DISABLED" else "ENABLED",
            )
        }
        if (canContinueAction) {
            // count is passed twice: once to pick the plural form and once to fill its
            // placeholder, e.g. 3 picks the plural form and shows 3.
            val count = viewModel.enableContinueActionCount
            Toast.makeText(
                context,
                resources.getQuantityString(
                    R.plurals.label_continue_friends_suggestions_disabled_message,
                    count,
                    count,
                ),
                Toast.LENGTH_SHORT,
            ).apply {
                setGravity(Gravity.TOP, 0, 0)
                show()
            }
        } else if (viewModel.firstLoad) {
            // firstLoad is still true while no request has marked it done since onViewCreated, so
            // continuing navigates with directions carrying parentScreen and sectionName.
            navigateSafelyWithDirections(
                R.id.onboardingFriendSuggestionsScreen,
                OnboardingFriendSuggestionsDirections.create(parentScreen, sectionName),
            )
        } else {
            // After a request has marked firstLoad done, onboarding advances and the cached
            // suggestions are cleared.
            navigateToNextOnboarding(R.id.onboardingFriendSuggestionsScreen)
            viewModel.clearSuggestions()
        }
    }
    private val addFriendCallback: (OnboardingFriendSuggestionsResponse.SuggestionCard.UserInfo, Int) -> Unit = { info, position ->
        getViewLifecycleScope()?.launchWhenStarted {
            // Lets the UI mark this card as pending; it is reset to null after the request
            // whatever the outcome.
            setPendingUserId(info.id)
            val friendRequestResult = viewModel.sendFriendRequest(
                info.pid,
                viewModel.getFriendRequestEntrySection(),
                analyticsEventType = "Add",
                analyticsHashMap = mapOf<String, Any>("suggestion_rank" to position, "parent_screen" to parentScreen),
            )
            if (friendRequestResult.isSuccess()) {
                // The card's info object is changed in place, and on success progress grows by
                // one.
                info.friendshipStatus = "Sent"
                viewModel.markFirstLoadDone()
                viewModel.addProgress(1)
            } else if (friendRequestResult.isError()) {
                showToast(friendRequestResult.message ?: getString(R.string.label_oops_something_went_wrong))
            }
            setPendingUserId(null)
        }
    }

    /**
     * firstLoad is marked done before the request, so it stays done even if the bulk request
     * fails; friendUserIds only feed analytics, while the requests use the view model's pids.
     */
    private val addAllCallback: (Int, List<String>) -> Unit = { suggestionsCount, friendUserIds ->
        viewModel.markFirstLoadDone()
        val friendRequestList = viewModel.getOnboardingSuggestionPids()
        getViewLifecycleScope()?.launchWhenStarted {
            // Loading is shown for the whole request and cleared before the result is checked.
            viewModel.suggestionsLoading.value = true
            val friendRequestResult = viewModel.sendBulkFriendRequest(
                friendRequestList,
                viewModel.getFriendRequestEntrySection(),
                entryPoint = "AddAll",
                eventParams = mapOf("parent_screen" to parentScreen, "suggestions_count" to suggestionsCount, "friend_user_ids" to friendUserIds),
            )
            viewModel.suggestionsLoading.value = false
            if (friendRequestResult.isSuccess()) {
                showToast(getString(R.string.label_friends_added_message, friendRequestList.size.toString()))
                // Progress grows by the number of pids sent, e.g. 5 pids add 5, and
                // continueCallback then applies the same continue rules without logging a click.
                viewModel.addProgress(friendRequestList.size)
                continueCallback(false)
            } else if (friendRequestResult.isError()) {
                showToast(friendRequestResult.message ?: getString(R.string.label_oops_something_went_wrong))
            }
        }
    }

    /**
     * Each viewed report first resets progress; for onboarding types other than the two listed,
     * nothing is logged.
     */
    private val suggestionTrackCallback: (Int, Int, List<String>) -> Unit = { suggestionsCount, suggestionsShown, friendUserIds ->
        viewModel.resetProgress()
        when {
            SocialOnboardingManager.onboardingType == "PEOPLE_YOU_MAY_KNOW" -> {
                SocialEventLogger.logPymkSocialOnboardingSuggestionViewed(parentScreen, suggestionsCount, suggestionsShown, friendUserIds)
            }

            SocialOnboardingManager.onboardingType == "DISCOVER_NEW_FRIENDS" -> {
                SocialEventLogger.logDnfSocialOnboardingSuggestionViewed(parentScreen, suggestionsCount, suggestionsShown, friendUserIds)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every view creation, including a return from the back stack, so the first
        // continue takes the directions branch again until a request succeeds.
        viewModel.firstLoad = true
        // Bound to the view lifecycle so the observer is removed when the view is destroyed.
        observe(viewModel.friendRequestEvent, viewLifecycleOwner) { onNoDataFound(it) }
    }

    private fun setPendingUserId(userId: String?) {
        pendingUserId.value = userId
    }

    /**
     * A true value skips this step: it logs the empty-response reason, advances onboarding and
     * tells the view model the request is finished.
     */
    private fun onNoDataFound(noDataFound: Boolean) {
        if (noDataFound) {
            AnalyticsTracker.logSkipReason(SkipReason.EMPTY_RESPONSE.name, parentScreen)
            navigateToNextOnboarding(R.id.onboardingFriendSuggestionsScreen)
            viewModel.onRequestFinished()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return composeViewWithMegaSurface {
            // Wrapping the fragment-held state lets the composable read pendingUserId and
            // recompose when a request starts or ends.
            val userId = derivedStateOf { pendingUserId.value }
            OnboardingFriendSuggestionsUI(
                viewModel,
                { continueCallback(true) },
                userId,
                suggestionTrackCallback,
                addFriendCallback,
                addAllCallback,
            )
        }
    }
}
