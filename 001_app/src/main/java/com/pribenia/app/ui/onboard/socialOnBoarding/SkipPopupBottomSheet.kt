/*
 * A bottom sheet shown when the user tries to skip a social onboarding step offers two choices:
 * skip anyway, or act on all current suggestions at once. SocialOnboardingManager.noneTag picks
 * the mode. When it is "REFER_AND_EARN" the suggestions are sent as referrals through
 * ReferAndEarnViewModel; otherwise they go as a bulk friend request through OnboardingViewModel.
 * Both view models belong to the host activity, so the loading flags and dialog info set on the
 * onboarding screens drive this UI. Skipping and each successful action all end in onSkipResult,
 * which dismisses the sheet, moves to the next onboarding destination and clears the suggestions.
 */
package com.pribenia.app.ui.onboard.socialOnBoarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics2.ReferralEvents
import app.analytics2.ScreenEventLogger
import app.analytics4.AnalyticsEvents2
import app.compose.composeViewWithPadding
import app.dialogue.PlainBottomSheet
import app.onboarding.OnboardingViewModel
import app.referearn.ui.SkipPopupBottomSheetArgs
import app.referearn.ui.SkipPopupBottomSheetUI
import app.social.onboarding.SocialOnboardingManager
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.ugc.ParentScreen
import com.pribenia.app.ktextensions.dismissSafely
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateToNextOnboarding
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel

class SkipPopupBottomSheet : PlainBottomSheet() {
    /**
     * Scoped to the activity so the sheet reads the same suggestions and dialog info that the
     * onboarding screens hold.
     */
    private val viewModel: OnboardingViewModel by viewModels(ownerProducer = {
        requireActivity()
    }, factoryProducer = { Injector.getInjector(requireContext()).onboardingViewModelFactory() })

    private val referViewModel: ReferAndEarnViewModel by viewModels(ownerProducer = {
        requireActivity()
    }, factoryProducer = { Injector.getInjector(requireContext()).referAndEarnViewModelFactory() })

    private val navArgs: SkipPopupBottomSheetArgs by navArgs()

    // Bottom-sheet variant of the screen that opened this sheet
    private val parentScreen: String by lazy {
        // For example, "PYMKSocialOnboardingScreen" maps to "PYMKSocialOnboardingBS". Any other
        // value maps to an empty string, which is passed to analytics as is.
        when (navArgs.parentScreen) {
            ParentScreen.ReferralSocialOnboardingScreen.name -> {
                ParentScreen.ReferralSocialOnboardingBS.name
            }

            ParentScreen.DiscoverFriendSocialOnboardingScreen.name -> {
                ParentScreen.DiscoverFriendSocialOnboardingBS.name
            }

            ParentScreen.PYMKSocialOnboardingScreen.name -> {
                ParentScreen.PYMKSocialOnboardingBS.name
            }

            else -> ""
        }
    }

    private val screenTitle = mutableStateOf<String?>(null)
    private fun setScreenTitle(title: String?) {
        screenTitle.value = title
    }

    /**
     * isCancel is true only when the user picks skip, so only that path logs "Skip Anyway". The
     * success paths pass false and navigate without a skip event.
     */
    val onSkipResult: (isCancel: Boolean) -> Unit = {
        if (it) {
            AnalyticsEvents2.logSkipAnyway(
                "Skip Anyway",
                navArgs.entrySection, parentScreen = parentScreen
            )
        }
        dismissSafely()
        navigateToNextOnboarding(R.id.skipPopupBottomSheet)
        viewModel.clearSuggestions()
    }

    val onInviteClick: () -> Unit = {
        if (SocialOnboardingManager.noneTag == "REFER_AND_EARN") {
            // Refer and earn
            val referContacts = viewModel.getReferSuggestionRequests()
            val referContactsCount = referContacts.size
            // The count and phone numbers come from the same list that is later sent to
            // referPlayers, so the tracked event matches the request.
            ReferralEvents.trackInviteAllFriendsClicked(
                parentScreen,
                "Invite All",
                navArgs.entrySection,
                referContactsCount,
                referContacts.map { it.phoneNumber })
            // If the view lifecycle scope is null, nothing is launched and no referral is sent.
            // launchWhenStarted suspends the block while the view is below STARTED.
            getViewLifecycleScope()?.launchWhenStarted {
                viewModel.referLoading.value = true
                val resource = referViewModel.referPlayers(
                    contacts = referContacts,
                    intent = ReferPlayersRequest.ReferralIntents.SOCIAL_ONBOARDING
                )
                // Loading is reset before branching so the spinner stops whatever the result. A
                // resource that is neither success nor error shows no toast and leaves the sheet
                // open.
                viewModel.referLoading.value = false
                if (resource.isSuccess()) {
                    showToast(text = getString(R.string.label_invited_all_message))
                    onSkipResult(false)
                } else if (resource.isError()) {
                    // The server message is preferred, with a generic error string as the
                    // fallback.
                    val message =
                        resource.message ?: getString(R.string.label_oops_something_went_wrong)
                    showToast(text = message)
                }
            }

        } else {
            // Friend related actions
            val pids = viewModel.getOnboardingSuggestionPids()
            getViewLifecycleScope()?.launchWhenStarted {
                viewModel.suggestionsLoading.value = true
                val suggestionSource = viewModel.getFriendRequestEntrySection()
                // Extra analytics context sent with the bulk request. For 3 pids it carries
                // suggestions_count 3.
                val payload = mapOf<String, Any>(
                    "parent_screen" to parentScreen,
                    "suggestions_count" to pids.size
                )
                val resource = viewModel.sendBulkFriendRequest(
                    pids,
                    suggestionSource,
                    "AddAll",
                    payload
                )
                viewModel.suggestionsLoading.value = false
                if (resource.isSuccess()) {
                    showToast(
                        text = getString(
                            R.string.label_friends_added_message, pids.size.toString()
                        )
                    )
                    onSkipResult(false)
                } else if (resource.isError()) {
                    val message =
                        resource.message ?: getString(R.string.label_oops_something_went_wrong)
                    showToast(text = message)
                }
                setScreenTitle(null)
            }
        }
    }

    /**
     * Continue only logs an event and does not dismiss or navigate from here.
     */
    private val onContinueClick: () -> Unit = {
        ScreenEventLogger.logSkipPopUpBottomSheetViewed("Continue", navArgs.parentScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = composeViewWithPadding {
        // Picks the loading flag that matches the request onInviteClick will make, so the spinner
        // follows the active mode.
        val loading = if (SocialOnboardingManager.noneTag == "REFER_AND_EARN") {
            viewModel.referLoading
        } else {
            viewModel.suggestionsLoading
        }
        viewModel.getBottomDialogInfo()?.let {
            SkipPopupBottomSheetUI(
                loading.value, it, { onSkipResult(true) }, onInviteClick, onContinueClick
            )
        } ?: kotlin.run {
            // With no dialog info there is nothing to show, so the sheet removes itself from the
            // back stack.
            popBackStackSafely(R.id.skipPopupBottomSheet)
        }
    }
}
