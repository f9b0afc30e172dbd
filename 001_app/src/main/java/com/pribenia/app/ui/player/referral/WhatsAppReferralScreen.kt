/*
 * Shows a referral invite screen that is driven by a reward stream. The view wires click handlers
 * into the binding, attaches an Epoxy controller to the RecyclerView and observes
 * RewardDirections.observeRewards(). Each emission toggles the progress and content views. On
 * success it stores the ReferralShare in referralResponse, sets the button flags, and then either
 * fills the full-screen fields or hands referralDetails to the controller. The share and copy
 * actions read referralResponse and fall back to the default link when it is null.
 */
package com.pribenia.app.ui.player.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.config.RemoteConfigProvider
import app.databinding.InviteProgressBinding
import livedata.observe
import app.invite2.InviteShareHelper
import app.lobby.ReferralShare
import logging.Logger
import app.prefs.UserPrefs
import rewards.RewardDirections
import app.ui.loading.BaseLoadingFragment
import app.data.Resource
import com.pribenia.app.R
import com.pribenia.app.analytics.ErrorType
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.webview.WebViewFragment

class WhatsAppReferralScreen : BaseLoadingFragment() {

    /**
     * Inflated lazily from fragment_whats_app_referral; both onCreateView and the observer
     * callback write to this same binding.
     */
    private val binding by dataBindingLazy<InviteProgressBinding>(R.layout.fragment_whats_app_referral)
    private val args: WhatsAppReferralScreenArgs by navArgs()
    /**
     * Null until a success emission arrives; a success with null data also sets it to null, and
     * error emissions leave it unchanged.
     */
    private var referralResponse: ReferralShare? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read once per view creation and passed to setPaymentMode; later changes are not picked
        // up until the view is recreated.
        val referralInviteMessages = RewardDirections.getInviteMessages()

        binding.apply {
            setLabel(formatString(R.string.invite_friends))
            // The wiring is cancel to pop back, retry to share on WhatsApp, back to close, close
            // to copy link, and next to open the leaderboard URL.
            setCancelClickListener(::onHomeClicked)
            setPaymentMode(referralInviteMessages)
            setRetryClickListener(::onShareWhatsAppClicked)
            setBackClickListener(::onCloseClicked)
            setCloseClickListener(::onCopyLinkClicked)
            setNextClickListener(::onViewLeaderboardClicked)
        }
        // A new controller is created with each view, and the observer lambda captures it so that
        // results reach this instance.
        val controller = WhatsAppReferralScreenController()
        binding.apply {
            recyclerView.setController(controller)
        }
        // Scoped to the view lifecycle owner, so emissions stop when the view is destroyed.
        observe(RewardDirections.observeRewards(), viewLifecycleOwnerOrNull) { referralResult ->
            onReferralStateChanged(controller, referralResult)
        }

        return binding.root
    }

    // With a back-press deeplink, navigates there instead of the default handling
    override fun shouldAddResizeListener(): Boolean {
        // The default backpressUrl is "", so without that argument the base behaviour applies.
        return if (args.backpressUrl.isBlank()) {
            super.shouldAddResizeListener()
        } else {
            navigateToDeeplink(
                args.backpressUrl,
                navOptions {
                    // The inclusive pop removes this screen from the back stack before the
                    // deeplink target opens.
                    popUpTo(R.id.whatsAppReferralScreen) {
                        inclusive = true
                    }
                },
                handleError = {
                    val msg =
                        getString(R.string.failed_navigation_to, args.backpressUrl)
                    AnalyticsTracker.logNavigationError(
                        origin = "Back Press",
                        destination = msg,
                        reason = ErrorType.CLIENT_ERROR
                    )
                    super.shouldAddResizeListener()
                })
            // The else branch yields true whether or not the deeplink navigation succeeded.
            true
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background logs the source again.
        AnalyticsTracker.logScreenStarted(
            source = args.source
        )
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onHomeClicked(view: View) {
        popBackStackSafely(R.id.whatsAppReferralScreen)
    }

    private fun onShareWhatsAppClicked(view: View) {
        shareOnWhatsApp()
    }

    private fun onCloseClicked(view: View) {
        AnalyticsTracker.logCloseClicked()
        // Unlike onHomeClicked, this uses navigateUp rather than popping to this screen's id.
        findNavController().navigateUp()
    }

    private fun onCopyLinkClicked(view: View) {
        copyReferralLink()
    }

    private fun onViewLeaderboardClicked(view: View) {
        openReferralUrl()
    }

    private fun onReferralStateChanged(
        controller: WhatsAppReferralScreenController,
        referralResult: Resource<ReferralShare?>
    ) {
        when {
            referralResult.isLoading -> {
                binding.apply {
                    // INVISIBLE keeps the content's layout space while the spinner shows, whereas
                    // success and error use GONE for the spinner.
                    progressBar.visibility = View.VISIBLE
                    contentGroup.visibility = View.INVISIBLE
                }
                // Loading
            }
            referralResult.isSuccess -> {
                binding.apply {
                    progressBar.visibility = View.GONE
                    contentGroup.visibility = View.VISIBLE
                }

                // Success
                val parsedResponse = referralResult.data
                // Stored even when null, so a success without data makes later shares use the
                // default link.
                referralResponse = parsedResponse

                if (parsedResponse != null) {
                    val buttonVisibility = parsedResponse.buttonVisibility
                    binding.apply {
                        // Each flag is negated, and a missing object or field counts as false. For
                        // example, viewLeaderboard = true gives setStartVisible(false), and a null
                        // buttonVisibility gives true.
                        setStartVisible(!(buttonVisibility?.viewLeaderboard ?: false))
                        setExpanded(!(buttonVisibility?.shareApk ?: false))
                        setChevronVisible(!(buttonVisibility?.shareWhatsapp ?: false))
                    }
                    val fullScreenUi = parsedResponse.fullScreenUi

                    // In the full-screen branch the controller receives no data, so the list keeps
                    // whatever models it last built (none on first load).
                    if (fullScreenUi != null && fullScreenUi.isEnabled) {
                        binding.apply {
                            setLoading(true)
                            setSubtitle(fullScreenUi.title)
                            setTitle(fullScreenUi.iconUrl)
                        }
                    } else {
                        binding.apply {
                            setLoading(false)
                        }
                        // A null referralDetails list makes the controller build no models.
                        controller.setData(parsedResponse.referralDetails)
                    }
                }
            }
            // The error is only logged; referralResponse keeps its previous value.
            referralResult.isError -> {
                binding.apply {
                    progressBar.visibility = View.GONE
                    contentGroup.visibility = View.VISIBLE
                }
                // Error
                Logger.e(
                    getFragmentTag(),
                    "getReferralLink API call returned error" + referralResult.message
                )
            }
        }
        // This fires on every success or error emission but not while loading. After an error it
        // shares whatever referralResponse still holds, or the default link.
        if (args.instantRedirect && (referralResult.isSuccess || referralResult.isError)) {
            shareOnWhatsApp()
        }
    }

    private fun shareOnWhatsApp() {
        val context = requireContext()

        // Falls back to the default link whenever no successful payload with a link is stored.
        val referralLink = referralResponse?.link ?: run {
            Logger.d(
                getFragmentTag(),
                "WhatsApp referral API call failed. Sending default message from Remote Config"
            )
            RewardDirections.getDefaultReferralLink()
        }
        // Without a response, APK sharing defaults to off and media sharing to on.
        val isApkShared = referralResponse?.apkShareEnabled ?: false
        val isMediaShared = referralResponse?.mediaShareEnabled ?: true

        InviteShareHelper.shareToWhatsApp(
            context,
            referralLink,
            shareApk = isApkShared,
            shareMedia = isMediaShared
        )
        // The logged appUrl comes from UserPrefs.referralApkUrl, not from referralLink.
        AnalyticsTracker.logShareClicked(
            method = "WhatsApp",
            source = args.source,
            appUrl = UserPrefs.referralApkUrl
        )
    }

    private fun copyReferralLink() {
        val context = requireContext()

        // Uses the same null fallback as shareOnWhatsApp.
        val referralLink = referralResponse?.link ?: run {
            Logger.d(
                getFragmentTag(),
                "WhatsApp referral API call failed. Sending default message from Remote Config"
            )
            RewardDirections.getDefaultReferralLink()
        }

        // The copy action passes the link to InviteShareHelper.shareApk.
        InviteShareHelper.shareApk(context, referralLink)
        val source = args.source
        AnalyticsTracker.logReferralLinkCopied(
            deeplink = UserPrefs.referralApkUrl,
            source = source
        )
    }

    private fun openReferralUrl() {
        AnalyticsTracker.logScreenView(
            screenName = "WhatsAppReferralScreen"
        )
        // The URL is read from the remote config key "referralUrl". If navigation fails, the error
        // logged names WebViewFragment as the destination.
        val referralUrl = RemoteConfigProvider.getInstance().getString("referralUrl")
        navigateToDeeplink(
            referralUrl,
            handleError = {
                val msg = getString(
                    R.string.failed_navigation_to,
                    WebViewFragment::class.java.simpleName
                )
                AnalyticsTracker.logNavigationError(
                    origin = "ViewLeaderboard Click",
                    destination = msg,
                    reason = ErrorType.CLIENT_ERROR
                )
            }
        )
    }

    companion object {
        private val screenClassName by lazy { WhatsAppReferralScreen::class.java.canonicalName }
    }
}
