/*
 * Runs the onboarding step where the user invites contacts, rendering ReferNEarnFriendsUI and
 * handing it callbacks for continuing, inviting one contact, inviting all and reporting counts.
 * Two activity-scoped view models carry the shared state: OnboardingViewModel holds progress, the
 * first-load flag, suggestionLimit and the continue gate, while ReferAndEarnViewModel loads
 * contacts and sends referral requests. Each invite callback logs an analytics event, launches a
 * request on the view lifecycle scope and updates progress on success; invite-all then runs the
 * continue path itself. onViewCreated loads contacts only when READ_CONTACTS is granted, and an
 * empty result moves straight to the next onboarding step.
 */
package com.pribenia.app.ui.onboard.socialOnBoarding

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.activityViewModels
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.analytics.SkipReason
import com.pribenia.app.datalayer.model.request.ReferPlayersRequest
import com.pribenia.app.datalayer.model.ugc.EntrySection
import com.pribenia.app.datalayer.model.ugc.ParentScreen
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.isGranted
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToNextOnboarding
import com.pribenia.app.ktextensions.showToast
import com.pribenia.app.ui.ugc.refer.ReferAndEarnViewModel
import app.compose.composeViewWithMegaSurface
import app.contacts.ContactsRepository
import app.analytics2.ReferralEvents
import app.util.Injector
import kotlinx.coroutines.launch
import livedata.observe
import app.onboarding.OnboardingViewModel
import app.referearn.ui.ReferNEarnFriendsDirections
import app.referearn.ui.ReferNEarnFriendsUI
import app.analytics.AnalyticsTracker

class ReferNEarnFriendsScreen : BaseLoadingFragment() {

    /**
     * Scoped to the host activity, so firstLoad, suggestionLimit and progress outlive this
     * fragment's view and are shared with any other screen of the activity that asks for this view
     * model.
     */
    private val referralViewModel: OnboardingViewModel by activityViewModels {
        Injector.getInjector(requireContext()).onboardingViewModelFactory()
    }

    private val ugcReferViewModel: ReferAndEarnViewModel by activityViewModels {
        Injector.getInjector(requireContext()).referAndEarnViewModelFactory()
    }

    /**
     * Both names come lazily from enum constant names and are passed, in these roles, to every
     * analytics call here; sectionName comes from ParentScreen and parentScreenName from
     * EntrySection.
     */
    private val sectionName: String by lazy {
        ParentScreen.ReferralSocialOnboardingScreen.name
    }
    private val parentScreenName: String by lazy {
        EntrySection.REFERRAL_SOCIAL_ONBOARDING.name
    }

    // Id of the contact whose invite is in progress; null when none is.
    private var searchQuery: String? by mutableStateOf(null)

    /**
     * Shared by the Continue button (trackEvent true) and the invite-all success path (trackEvent
     * false, so no click event is logged). When canContinueAction is true the screen stays and
     * shows a toast; otherwise it leaves by the ReferNEarnFriendsDirections route while firstLoad
     * is set, or by the plain next-onboarding route when it is not.
     */
    private val continueClickListener: (Boolean) -> Unit = { trackEvent ->
        val canContinueAction = referralViewModel.canContinueAction.value

        if (trackEvent)
            ReferralEvents.trackContinueClicked(
                "Continue",
                parentScreenName,
                sectionName,
                referralViewModel.suggestionLimit,
                if (canContinueAction) "DISABLED" else "ENABLED"
            )

        if (canContinueAction) {
            // The count is both the plural quantity and the format argument, so with 2 the plural
            // form for 2 is chosen and 2 is filled into it.
            val attemptCount = referralViewModel.enableContinueActionCount
            val disabledMsg =
                resources.getQuantityString(
                    R.plurals.label_continue_refer_and_eran_disabled_message,
                    attemptCount, attemptCount
                )
            // setGravity places this toast at the top edge with no offset.
            val toast = Toast.makeText(context, disabledMsg, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.show()
        } else {
            if (referralViewModel.firstLoad) {
                navigateSafelyWithDirections(
                    R.id.referNEarnFriendsScreen,
                    ReferNEarnFriendsDirections.create(
                        sectionName,
                        parentScreenName
                    )
                )
            } else {
                navigateToNextOnboarding(R.id.referNEarnFriendsScreen)
            }
        }
    }

    /**
     * Each single invite raises suggestionLimit by 1 before anything is sent, whatever the result;
     * for example 3 becomes 4. The request carries one ReferContact and the SOCIAL_ONBOARDING
     * intent. If the view lifecycle scope is null, the event is still logged but no request
     * starts.
     */
    private val inviteSingleListener:
    (phoneNumber: String, displayName: String, id: String, onSuccess: () -> Unit, selectionCount: Int) -> Unit =
        { phoneNumber, displayName, id, onSuccess, selectionCount ->
            referralViewModel.apply { suggestionLimit += 1 }
            ReferralEvents.trackInviteFriendClicked(
                "Invite",
                parentScreenName,
                sectionName,
                contactName = displayName,
                contactNumber = phoneNumber,
                meta = mapOf("selection_count" to selectionCount)
            )
            val list = listOf(ReferPlayersRequest.ReferContact(phoneNumber, displayName))
            getViewLifecycleScope()?.launch {
                // Set before the suspend call so the UI, reading it through derivedStateOf, can
                // mark this contact as in progress while the request runs.
                searchQuery = id
                val response = ugcReferViewModel.referPlayers(
                    list,
                    ReferPlayersRequest.ReferralIntents.SOCIAL_ONBOARDING
                )
                // Only success calls onSuccess, marks first load done and adds 1 to progress; a
                // response that is neither success nor error leaves everything as it was apart
                // from clearing searchQuery.
                if (response.isSuccess()) {
                    onSuccess()
                    referralViewModel.markFirstLoadDone()
                    referralViewModel.addProgress(1)
                } else if (response.isError()) {
                    val message =
                        response.message ?: getString(R.string.label_oops_something_went_wrong)
                    showToast(message)
                }
                // Reached after success, error or any other result, so the in-progress marker goes
                // away once the call returns.
                searchQuery = null
            }
        }

    /**
     * contactNumber is added to suggestionLimit and first load is marked done at click time,
     * before any request. The suggestion requests are read once here, and their size, not
     * contactNumber, is the progress added on success; for example 4 requests add 4.
     * launchWhenStarted holds the request until the view lifecycle is at least STARTED.
     */
    private val inviteAllListener: (contactNumber: Int, contactListNumbers: List<String>) -> Unit =
        { contactNumber, contactListNumbers ->

            referralViewModel.suggestionLimit += contactNumber
            ReferralEvents.trackInviteAllFriendsClicked(
                sectionName,
                "Invite All",
                parentScreenName,
                contactNumber,
                contactListNumbers
            )
            referralViewModel.markFirstLoadDone()
            val requests = referralViewModel.getReferSuggestionRequests()
            getViewLifecycleScope()?.launchWhenStarted {
                // referLoading stays true for the duration of broadcastReferral(true) so the UI
                // can show a loading state.
                referralViewModel.referLoading.value = true
                val response = ugcReferViewModel.broadcastReferral(true)
                referralViewModel.referLoading.value = false
                if (response.isSuccess()) {
                    showToast(getString(R.string.label_invited_all_message))
                    referralViewModel.addProgress(requests.size)
                    // Continues without logging a click, so a successful invite-all either leaves
                    // the screen or shows the gated toast, depending on canContinueAction.
                    continueClickListener(false)
                } else if (response.isError()) {
                    val message =
                        response.message ?: getString(R.string.label_oops_something_went_wrong)
                    showToast(message)
                }
            }
        }

    /**
     * Progress is reset before the screen-viewed event records the total and the count passed in
     * by the UI.
     */
    private val inviteCountListener: (Int, Int) -> Unit = { totalCount, count ->
        referralViewModel.resetProgress()
        ReferralEvents.trackReferAndEarnSocialOnboardingScreenViewed(sectionName, totalCount, count)
    }

    /**
     * Runs on each friendRequestEvent; only true acts, logging an empty-response skip, moving to
     * the next onboarding step and telling the view model the request is finished.
     */
    private val handleNoDataFound: (Boolean) -> Unit = { noDataFound ->
        if (noDataFound) {
            AnalyticsTracker.logEmptyResponse(SkipReason.EMPTY_RESPONSE.name, sectionName)
            navigateToNextOnboarding(R.id.referNEarnFriendsScreen)
            referralViewModel.onRequestFinished()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on each view creation, so a user returning to this screen starts from the
        // first-load route of continueClickListener.
        referralViewModel.apply {
            firstLoad = true
        }
        // Tied to viewLifecycleOwner so the callback stops when the view is destroyed.
        observe(referralViewModel.friendRequestEvent, viewLifecycleOwner, handleNoDataFound)
        getViewLifecycleScope()?.launch {
            context?.let {
                // Contacts load only when the fragment still has a context and READ_CONTACTS is
                // granted; otherwise nothing is requested here.
                if (hasContactsPermission()) {
                    ugcReferViewModel.loadContactAndReferralDetails(
                        ContactsRepository(it, it.contentResolver)
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeViewWithMegaSurface {
        // searchQuery is wrapped in derivedStateOf so the UI gets a State that follows each change
        // to it.
        ReferNEarnFriendsUI(
            referralViewModel,
            ugcReferViewModel,
            {
                continueClickListener(true)
            },
            derivedStateOf { searchQuery },
            inviteSingleListener,
            inviteAllListener,
            inviteCountListener
        )
    }

    private fun hasContactsPermission() = isGranted(Manifest.permission.READ_CONTACTS)

}
