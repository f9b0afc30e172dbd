/*
 * Shows an info screen about passes, with two buttons that pop it off the back stack and an action
 * button that shares a referral link. A tap shows a loading animation and observes the referral
 * request on the view lifecycle. On success it shares the returned link, and on failure it shares
 * ReferralRepository.getReferralUrl(). Both branches send to WhatsApp when isWhatsAppInstalled
 * returned true and use shareApk otherwise, then log the share.
 */
package com.pribenia.app.ui.wallet.passes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.databinding.AnimatedHeaderBinding
import livedata.observe
import app.invite2.InviteShareHelper
import app.prefs.UserPrefs
import app.remote.ReferralRepository
import app.ui.loading.BaseLoadingFragment
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.getViewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.popBackStackSafely
import logging.Logger
import viewutils.invisible
import viewutils.visible

class AboutPassScreen : BaseLoadingFragment() {

  private val aboutPassScreenBinding: AnimatedHeaderBinding by dataBindingLazy(R.layout.fragment_about_pass_screen)

  companion object {
    private val TAG = AboutPassScreen::class.java.canonicalName
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    aboutPassScreenBinding.apply {
      secondaryText = formatString(R.string.know_your_passes)
      // The secondary and primary clicks do the same thing.
      secondaryClickListener = View.OnClickListener { popBackStackSafely(this@AboutPassScreen, R.id.aboutPassScreen) }
      primaryClickListener = View.OnClickListener { popBackStackSafely(this@AboutPassScreen, R.id.aboutPassScreen) }
      titleText = formatString(R.string.text1)
      subtitleText = formatString(R.string.text2)
      primaryText = formatString(R.string.text3)
      // Returning from inside apply returns the root view from onCreateView.
      return root
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    AnalyticsTracker.logAboutPassScreenViewed()
    aboutPassScreenBinding.actionButton.setOnClickListener {
      shareViaWhatsApp()
    }
  }

  private fun shareViaWhatsApp() {
    aboutPassScreenBinding.animationView.visible()

    // Read once per tap, before the request, and reused by both result branches.
    val requiresAppInstallation =
      InviteShareHelper.isWhatsAppInstalled(requireContext())
    // Make API call to get the Referral URL
    ReferralRepository.observeReferralIntent().observe(getViewLifecycleOwnerOrNull()) { result ->
      when {
        result.isSuccess -> {
          // The animation is hidden before any share intent opens.
          aboutPassScreenBinding.animationView.invisible()
          // The WhatsApp path passes the APK and media flags from the response, and the other path
          // uses smsLink, falling back to link when smsLink is null.
          if (requiresAppInstallation) {
            // WhatsApp Share intent
            InviteShareHelper.shareToWhatsApp(
              requireContext(),
              result.data!!.link,
              shareApk = result.data!!.apkShareEnabled,
              shareMedia = result.data!!.mediaShareEnabled
            )
          } else {
            // Default Share intent
            InviteShareHelper.shareApk(
              requireContext(),
              result.data!!.smsLink ?: result.data!!.link,
            )
          }
          // The same channel label and UserPrefs.referralApkUrl are logged whichever share path
          // ran.
          AnalyticsTracker.logShareViaWhatsApp(
            "WhatsApp",
            "AboutPassScreen",
            UserPrefs.referralApkUrl
          )
        }
        // The animation stays visible until a later success or failure result hides it.
        result.isLoading -> {
          // DO NOTHING
        }
        else -> {
          // Any result that is neither success nor loading counts as a failure.
          aboutPassScreenBinding.animationView.invisible()
          Logger.logError(TAG, "Referral API call failed. Sending default message from Remote Config")

          if (requiresAppInstallation) {
            // Fallback shares pass only the URL, with no APK or media flags.
            InviteShareHelper.shareToWhatsApp(requireContext(), ReferralRepository.getReferralUrl())
          } else {
            InviteShareHelper.shareApk(requireContext(), ReferralRepository.getReferralUrl())
          }
          AnalyticsTracker.logShareViaWhatsApp(
            "WhatsApp",
            "AboutPassScreen",
            UserPrefs.referralApkUrl
          )
        }
      }
    }
  }

  /**
   * Adds nothing to the superclass's onResume.
   */
  override fun onResume() {
    super.onResume()
  }
}
