/*
 * Shows the signed-in user's referrals: a list drawn by YourReferralsScreenController, a two-value
 * summary header, reminder and share actions, and a header that fades as the app bar collapses.
 * The view model is shared with the activity; it loads referrals and the summary, and the screen
 * reacts to each Resource state through two LiveData observers. Reminders pair a referral with a
 * loaded contact, mark both as in progress, fetch a personalised link and hand it to WhatsApp
 * sharing or SMS. The controller is rebuilt from the whole view model each time it is refreshed,
 * not from a diff.
 */
package com.pribenia.app.ui.ugc.refer

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.appbar.AppBarLayout
import com.pribenia.app.R
import app.analytics2.ReferralEvents
import app.analytics4.AnalyticsEvents2
import resource.Resource
import com.pribenia.app.async.ResultState
import com.pribenia.app.datalayer.model.request.ReferralIntent
import com.pribenia.app.datalayer.model.response.MyReferralsResponse
import com.pribenia.app.datalayer.model.ugc.MyReferralsSummaryResponse
import app.databinding.ReferralSummaryBinding as YourReferralsBinding
import livedata.observe
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getObjectTag
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.getViewLifecycleScope
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.sendSmsInvite
import com.pribenia.app.ktextensions.shareInviteLink
import com.pribenia.app.ktextensions.showLongToast
import com.pribenia.app.ktextensions.showShortToast
import com.pribenia.app.ktextensions.showToast
import app.ui4.ProfileUrls
import app.util.Injector
import kotlin.math.abs
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class YourReferralsScreen : Fragment() {

    private val yourReferralsBinding by dataBindingLazy<YourReferralsBinding>(R.layout.fragment_your_referrals)
    /**
     * The view model is the activity's, as Refer and earn's, so the reminders find the contacts that
     * it loaded, and it outlives this fragment's view.
     */
    private val viewModel: ReferAndEarnViewModel by activityViewModels {
        Injector.getInjector(requireContext()).viewModelFactory()
    }
    private lateinit var yourReferralsScreenController: YourReferralsScreenController

    /**
     * Null or unrecognised states do nothing. showContent is true only while loading; success and
     * error both clear it. On success, the two showValueInRed flags are copied into visible and
     * enabled; values and labels are set only when the response data is non-null.
     */
    private fun updateSummary(summaryResource: Resource<MyReferralsSummaryResponse>?) {
        when (summaryResource?.state) {
            ResultState.IN_PROGRESS -> yourReferralsBinding.showContent = true
            ResultState.SUCCESS -> {
                val summaryResponse = summaryResource.data
                yourReferralsBinding.showContent = false
                yourReferralsBinding.visible = summaryResponse?.summary1?.showValueInRed
                yourReferralsBinding.enabled = summaryResponse?.summary2?.showValueInRed
                summaryResponse?.let {
                    yourReferralsBinding.status = it.summary1.value
                    yourReferralsBinding.setReferralSubtitle(it.summary1.longLabel)
                    yourReferralsBinding.subtitle = it.summary2.value
                    yourReferralsBinding.setReferralTitle(it.summary2.longLabel)
                }
            }
            ResultState.ERROR -> {
                yourReferralsBinding.showContent = false
            }
            else -> Unit
        }
    }

    /**
     * An error ends the screen: it shows a toast and pops this destination, so no empty list is
     * left behind.
     */
    private fun updateReferrals(referralsResource: Resource<MyReferralsResponse>?) {
        when (referralsResource?.state) {
            ResultState.IN_PROGRESS -> yourReferralsBinding.showProgress = true
            ResultState.ERROR -> {
                yourReferralsBinding.showProgress = false
                context?.showShortToast(formatString(R.string.label_oops_something_went_wrong))
                popBackStackSafely(R.id.yourReferralsScreen)
            }
            ResultState.SUCCESS -> {
                yourReferralsBinding.showProgress = false
                // The controller must already exist here; onViewCreated creates it before
                // registering this observer.
                refreshController()
                // The list is read from the view model's LiveData, and a missing response counts
                // as an empty list, so every count is zero and the status is "not_activated".
                val referrals = viewModel.referralsResponseLiveData.value?.data?.referrals ?: emptyList()
                // Referrals are bucketed by how many steps are completed: with steps completed 1,
                // 2, 2 and 3, stepOne is 1 and stepTwo is 2, and the fully completed one is in
                // neither. Null steps give a null count, which matches neither bucket.
                val stepOne = referrals.count { it.steps?.count { it2 -> it2.completed } == 1 }
                val stepTwo = referrals.count { it.steps?.count { it2 -> it2.completed } == 2 }
                val completed = referrals.count { it.status == MyReferralsResponse.Referral.Status.COMPLETED }
                val rejected = referrals.count { it.status == MyReferralsResponse.Referral.Status.REJECTED }
                val activationStatus = if (referrals.isNotEmpty()) "activated" else "not_activated"
                ReferralEvents.trackYourReferralScreenDataLoaded(
                    "Your Referrals Screen",
                    stepOne,
                    stepTwo,
                    completed,
                    rejected,
                    activationStatus,
                    viewModel.referralSummaryLiveData.value?.data?.instrumentationProps
                )
            }
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The summary may not be loaded yet at this point, so the view event can carry null
        // instrumentation props.
        val instrumentationProps = viewModel.referralSummaryLiveData.value?.data?.instrumentationProps
        ReferralEvents.trackYourReferralScreenViewed(
            "Your Referrals Screen",
            instrumentationProps
        )

        // Progress is shown before any data arrives; updateReferrals clears it on success or
        // error.
        yourReferralsBinding.showProgress = true
        yourReferralsBinding.backListener = View.OnClickListener { onBackClicked(it) }
        return yourReferralsBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Referral data is dropped with the view because the activity's view model would
        // otherwise keep it for the next visit.
        viewModel.clearReferrals()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four callbacks are profile icon, play now, remind now and refer now, in the order
        // the controller's constructor takes them.
        yourReferralsScreenController = YourReferralsScreenController(this::onProfileIconClicked,
            this::onPlayNowClicked,
            this::onRemindNowClicked,
            {
                ReferralEvents.trackReferNowClicked(it)
                shareReferralLink()
            })
        yourReferralsBinding.recycler.setController(yourReferralsScreenController)

        // Both loads run in the view lifecycle scope, referrals first and then the summary with
        // false, so they stop when the view is destroyed.
        getViewLifecycleScope()?.launch {
            viewModel.loadMyReferrals()
            viewModel.loadReferralSummary(false)
        }
        // The observers are created after the controller because a success result immediately
        // calls refreshController on the lateinit field.
        viewModel.referralsResponseLiveData.observe(getViewLifecycleOwnerOrNull()) {
            updateReferrals(it)
        }
        viewModel.referralSummaryLiveData.observe(getViewLifecycleOwnerOrNull()) {
            updateSummary(it)
        }
        observeAppBarOffset()
    }

    private fun onRemindNowClicked(referral: MyReferralsResponse.Referral) {
        // Remind now always sends the social reminder intent; the channel is chosen later from the
        // contact.
        sendReminder(referral, ReferralIntent.REMINDER_SOCIAL)
    }

    private fun refreshController() {
        yourReferralsScreenController.setData(viewModel)
    }

    /**
     * A missing referral link object gives a short toast, while an object whose link is null gives
     * a long toast through runWithLink. The share has no recipient number.
     */
    private fun shareReferralLink() {
        val inviteLink = viewModel.referralLink
        if (inviteLink != null) {
            runWithLink(inviteLink.link) {
                shareInviteLink(
                    null,
                    inviteLink.link,
                    inviteLink.apkShareEnabled,
                    inviteLink.mediaShareEnabled
                )
            }
        } else {
            showToast(formatString(R.string.label_oops_something_went_wrong))
        }
    }

    /**
     * Runs the action only for a non-null link; otherwise it shows the generic error as a long
     * toast.
     */
    private fun runWithLink(link: String?, action: () -> Unit) {
        if (link != null) action() else context?.showLongToast(formatString(R.string.label_oops_something_went_wrong))
    }

    private fun sendReminder(referral: MyReferralsResponse.Referral, intent: ReferralIntent) {
        // Contacts are matched on the last ten characters of the trimmed numbers, so
        // "+15551234567" and "5551234567" match. Spaces or dashes inside a number are not removed
        // and would stop a match. The first match wins; no match gives a toast.
        val contact = viewModel.contactsLiveData.value?.data?.firstOrNull {
            it.number.trim().takeLast(10) == referral.referredPhoneNumber.trim().takeLast(10)
        }
        if (contact != null) {
            ReferralEvents.trackRemindReferralClicked(
                "Your Referrals Screen",
                contact.name,
                contact.number,
                if (contact.whatsAppNumber == true) "whatsapp" else "sms"
            )
            AnalyticsEvents2.logShareClicked("Your Referrals Screen", "REMIND_REFERRAL")
            // Both flags are set and the controller is refreshed so the row can show its
            // in-progress state while the link is fetched.
            contact.inviteInProgress = true
            referral.ctaInProgress = true
            refreshController()
            getViewLifecycleScope()?.launch {
                val response = viewModel.fetchReferralLink(contact.name, contact.number, intent)
                // A null response clears both flags and stops, with no toast.
                if (response == null) {
                    Log.e(getObjectTag(), "InviteLink response is null")
                    contact.inviteInProgress = false
                    referral.ctaInProgress = false
                    refreshController()
                    return@launch
                }
                // Sharing is skipped if the coroutine was cancelled while the link was fetched,
                // but the flags below are still cleared.
                if (isActive) {
                    if (contact.whatsAppNumber == true) {
                        runWithLink(response.link) {
                            shareInviteLink(
                                contact.number,
                                response.link,
                                response.apkShareEnabled,
                                response.mediaShareEnabled
                            )
                        }
                    } else {
                        // SMS prefers the dedicated SMS link and falls back to the general link;
                        // if both are null, runWithLink shows the error.
                        val link = response.smsLink ?: response.link
                        runWithLink(link) {
                            sendSmsInvite(contact.number, link)
                        }
                    }
                }
                contact.inviteInProgress = false
                referral.ctaInProgress = false
                refreshController()
            }
        } else {
            context?.showShortToast(formatString(R.string.label_oops_something_went_wrong))
        }
    }

    private fun onBackClicked(view: View) {
        AnalyticsEvents2.logBackButtonClicked("Your Referrals Screen")
        popBackStackSafely(R.id.yourReferralsScreen)
    }

    private fun onPlayNowClicked(referral: MyReferralsResponse.Referral) {
        ReferralEvents.trackReferralPlayNowClicked(
            "Your Referrals Screen",
            referral.referredName,
            referral.referredPhoneNumber,
            referral.referredId
        )
        // The deeplink may be null when the referral has no ctaInfo; navigateToDeeplink receives
        // it unchanged.
        navigateToDeeplink(referral.ctaInfo?.deeplink)
    }

    private fun onProfileIconClicked(referral: MyReferralsResponse.Referral) {
        // A null or empty referredId makes the tap do nothing.
        if (!referral.referredId.isNullOrEmpty()) {
            val profileLink =
                ProfileUrls.miniProfileUrl(referral.referredId, "Your Referrals Screen")
            navigateToDeeplink(deeplink = profileLink)
        }
    }

    private fun observeAppBarOffset() {
        yourReferralsBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            updateToolbarAlpha(appBar, verticalOffset)
        })
    }

    // Cross-fades header and top view over the last 20% of the collapsible range
    private fun updateToolbarAlpha(appBar: AppBarLayout, verticalOffset: Int) {
        // With an app bar 600 high and a toolbar 100 high, totalRange is 500 and triggerRange is
        // 100.0. Fading begins once the remaining distance, 500 minus the offset's absolute value,
        // falls below 100.
        val totalRange = appBar.height - yourReferralsBinding.toolbar.height
        val triggerRange = (0.2 * totalRange)
        var alpha = 0F
        // A remaining distance exactly equal to the trigger is excluded, so alpha stays 0 there.
        // At an offset of -450 the remaining distance is 50, and alpha is 1 - 50/100 = 0.5.
        if ((totalRange - abs(verticalOffset)) <= triggerRange && (totalRange - abs(verticalOffset)) != triggerRange.toInt()) {
            alpha =
                if (totalRange - abs(verticalOffset) == 0) 1F else 1 - (totalRange - abs(verticalOffset)) / triggerRange.toFloat()
        }
        when {
            // Fully expanded and fully collapsed are handled apart from the computed alpha, so the
            // views are exactly hidden or shown at the two ends.
            verticalOffset == 0 -> {
                yourReferralsBinding.topView.root.alpha = 0F
                yourReferralsBinding.header.root.alpha = 1F
            }
            abs(verticalOffset) == totalRange -> {
                yourReferralsBinding.topView.root.alpha = 1F
                yourReferralsBinding.header.root.alpha = 0F
            }
            else -> {
                yourReferralsBinding.topView.root.alpha = alpha
                yourReferralsBinding.header.root.alpha = 1 - alpha
            }
        }
    }

    companion object
}
