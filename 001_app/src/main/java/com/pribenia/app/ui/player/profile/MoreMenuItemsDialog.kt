/*
 * Shows a profile menu screen whose buttons log an analytics click and then open the support chat,
 * open a link read from remote config, close the screen, or log the user out. Setup happens in two
 * steps: onCreateView prepares the fragment, records the screen and inflates the layout, then
 * onViewCreated reads the navigation arguments and attaches a click listener to each button.
 * Logging out clears stored user, chat, session and cache data before restarting at RootActivity.
 */
package com.pribenia.app.ui.player.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pribenia.app.R
import com.pribenia.app.ViewIds
import com.pribenia.app.analytics.Analytics
import com.pribenia.app.analytics.ScreenTracker
import com.pribenia.app.auth.factory.RegistrationFactory
import app.config.RemoteConfigProvider
import com.pribenia.app.data.cache.CacheStore
import com.pribenia.app.data.user.UserStore
import com.pribenia.app.ui.root.RootActivity
import com.pribenia.app.utils.FragmentHelper
import com.pribenia.app.utils.NavigationHelper
import io.intercom.android.sdk.Intercom

class MoreMenuItemsDialog : Fragment() {
  /**
   * Built once per fragment instance and used only by the logout handler to end the session.
   */
  private val sessionManager = RegistrationFactory.create()
  val args by navArgs<MoreMenuItemsDialogArgs>()
  fun openChatWithUs() {
    Analytics.trackClick("Profile", "chat with us")
    Intercom.client().displayMessenger()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    FragmentHelper.prepare(this)
    // Needs an attached fragment, since context!! throws when the context is null.
    ScreenTracker.track(context!!)
    return inflater.inflate(R.layout.dialog_more_menu_item, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Opened for support: go straight to the chat
    args.section?.let {
      // The match ignores case, so a section of "Support" or "SUPPORT" also opens the chat; a null
      // or different section just shows the menu.
      if (it.equals("support", true)) {
        openChatWithUs()
      }
    }
    requireView().findViewById<ImageView>(ViewIds.close_btn).setOnClickListener {
      Analytics.trackClose()
      // Popping the back stack returns to the screen that navigated here.
      findNavController().popBackStack()
    }
    requireView().findViewById<Button>(ViewIds.helpAndSupport).setOnClickListener {
      openChatWithUs()
    }
    requireView().findViewById<Button>(ViewIds.tnc).setOnClickListener {
      Analytics.trackClick("Profile", "terms and conditions")
      // The link is read from remote config when the button is tapped, not when the view is built.
      NavigationHelper.openUrl(this@MoreMenuItemsDialog, RemoteConfigProvider.getInstance().getString("tncUrl"))
    }
    requireView().findViewById<Button>(ViewIds.privacy).setOnClickListener {
      Analytics.trackClick("Profile", "privacy policy")
      NavigationHelper.openUrl(this@MoreMenuItemsDialog, RemoteConfigProvider.getInstance().getString("privacyPolicyUrl"))
    }
    requireView().findViewById<Button>(ViewIds.aboutUs).setOnClickListener {
      Analytics.trackClick("Profile", "about us")
      NavigationHelper.openUrl(this@MoreMenuItemsDialog, RemoteConfigProvider.getInstance().getString("aboutUrl"))
    }
    requireView().findViewById<Button>(ViewIds.faq).setOnClickListener {
      Analytics.trackClick("Profile", "faq")
      NavigationHelper.openUrl(this@MoreMenuItemsDialog, RemoteConfigProvider.getInstance().getString("faqUrl"))
    }
    requireView().findViewById<Button>(ViewIds.logout).setOnClickListener {
      // All stores and sessions are cleared before the restart below, so RootActivity is started
      // only after the logout steps have run.
      UserStore.clear()
      Intercom.client().logout()
      sessionManager.logout(requireContext())
      CacheStore.clear()
      // If the fragment has already lost its context, the restart is skipped but the logout event
      // is still tracked.
      context?.let { context ->
        val intent = Intent(context, RootActivity::class.java)
        // CLEAR_TASK removes every activity in the current task and only takes effect together
        // with NEW_TASK, so back navigation cannot return to the profile screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(
          context,
          intent,
          ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
            .toBundle()
        )
      }
      Analytics.trackLogout()
    }
    // Social links follow the same pattern as the info links above, each with its own remote
    // config key.
    requireView().findViewById<ImageButton>(ViewIds.ibtn_insta).setOnClickListener {
      Analytics.trackClick("Profile", "instagram")
      NavigationHelper.openUrl(this@MoreMenuItemsDialog, RemoteConfigProvider.getInstance().getString("instagramUrl"))
    }
    requireView().findViewById<ImageButton>(ViewIds.ibtn_fb).setOnClickListener {
      Analytics.trackClick("Profile", "facebook")
      NavigationHelper.openUrl(this@MoreMenuItemsDialog, RemoteConfigProvider.getInstance().getString("faceBookUrl"))
    }
  }
}
