/*
 * Shows the login help screen as Compose content and turns each of its taps into an analytics
 * event followed by navigation. The four document tiles share one pattern: log the tap, build an
 * internal webview URL from a localized title and a remote config address, then open that URL as a
 * deep link. Recover account resets the shared social auth retry counter before navigating, and
 * the close callback passes the activity to the support helper.
 */
package com.pribenia.app.ui.onboard.help

import app.analytics2.AuthEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.navigateToDeeplink
import com.pribenia.app.ktextensions.popBackStackSafely
import app.compose.composeViewWithMegaSurface
import app.config.RemoteConfigProvider
import app.ui.loading.BaseLoadingFragment
import loginhelp.LoginHelpDirections
import loginhelp.LoginHelpScreen
import onboard.social.SocialAuthTracker
import app.analytics.FreshchatHelper
import app.ui4.WebviewUrlBuilder

/*
 * Folder : ui/onboard/help
 * Description : Fragment that displays login help options.
 * Other related links: LoginHelpScreen
 */

class LoginHelpFragment : BaseLoadingFragment() {

    private val navigateToLoginHelp: () -> Unit = {
        popBackStackSafely(R.id.loginHelpFragment)
    }
    /**
     * The title comes from string resources and the address from the remote config key, which is
     * read again on every tap rather than kept in the fragment.
     */
    private val onTermsClick: () -> Unit = {
        AuthEventLogger.logTermsAndConditionsClicked("more_info_tnc_tile")
        val url = WebviewUrlBuilder.buildInternalWebviewUrl(
            getString(R.string.termsAndCond),
            RemoteConfigProvider.getInstance().getString("tncUrl")
        )
        navigateToDeeplink(url)
    }
    private val onPrivacyClick: () -> Unit = {
        AuthEventLogger.logPrivacyPolicyClicked("more_info_privacy_policy_tile")
        val url = WebviewUrlBuilder.buildInternalWebviewUrl(
            getString(R.string.privacyPolicy),
            RemoteConfigProvider.getInstance().getString("privacyPolicyUrl")
        )
        navigateToDeeplink(url)
    }
    private val onFaqClick: () -> Unit = {
        AuthEventLogger.logFaqClicked("more_info_faq_tile")
        val url = WebviewUrlBuilder.buildInternalWebviewUrl(
            getString(R.string.faqDrawerItem),
            RemoteConfigProvider.getInstance().getString("faqUrl")
        )
        navigateToDeeplink(url)
    }
    private val onResponsibleGamingClick: () -> Unit = {
        AuthEventLogger.logFaqClicked("more_info_responsible_gaming_tile")
        val url = WebviewUrlBuilder.buildInternalWebviewUrl(
            getString(R.string.label_responsible_gaming),
            RemoteConfigProvider.getInstance().getString("responsibleGamingUrl")
        )
        navigateToDeeplink(url)
    }
    /**
     * Resets the retry counter, held in SocialAuthTracker outside this fragment, to zero so the
     * recovery flow starts counting afresh.
     */
    private val onRecoverAccountClick: () -> Unit = {
        SocialAuthTracker.tryCount = 0
        AuthEventLogger.logRecoverAccountClicked("more_info_recover_account")
        val action = LoginHelpDirections.actionRecoverAccount()
        navigateSafelyWithDirections(R.id.loginHelpFragment, action)
    }
    /**
     * Acts only while the fragment is attached to an activity; a tap arriving after detachment is
     * dropped without error.
     */
    private val onCloseClick: () -> Unit = {
        activity?.let {
            FreshchatHelper.showSupport(it, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeViewWithMegaSurface {
        // The callbacks are passed by position, so their order here must match the parameter order
        // of LoginHelpScreen or taps will trigger the wrong action.
        LoginHelpScreen(
            navigateToLoginHelp,
            onTermsClick,
            onPrivacyClick,
            onFaqClick,
            onResponsibleGamingClick,
            onRecoverAccountClick,
            onCloseClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt after returning from the
        // back stack, so one stay on this screen can log more than one view.
        AuthEventLogger.logMoreInfoScreenViewed()
    }
}
