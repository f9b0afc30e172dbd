/*
 * Shows a menu panel whose buttons log an analytics event and then open a web link, open the
 * support chat, or sign out and restart the app, while the back image pops the navigation stack.
 * The link buttons all go through openLink, which takes an analytics label and a remote config key
 * and looks up the URL only when the button is clicked. If the navigation argument action equals
 * "support", ignoring case, the chat opens as soon as the view is created. The binding is inflated
 * lazily on first use in onCreateView.
 */
package com.pribenia.app.ui.player.profile

import app.analytics.AnalyticsTracker
import app.analytics.FreshchatHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.dialogs.MoreMenuItemsFragmentArgs
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.openUrlInBrowser
import com.pribenia.app.ui.root.RootActivity
import app.config.RemoteConfigProvider
import app.databinding.ButtonPanelBinding
import kotlinx.coroutines.launch
import app.logout.LogoutHelper

class MoreMenuItemsFragment : Fragment() {

    /**
     * Holds the navigation arguments, not a view model; only action is read, in onViewCreated.
     */
    private val viewModel by navArgs<MoreMenuItemsFragmentArgs>()

    private val binding by dataBindingLazy<ButtonPanelBinding>(R.layout.fragment_more_menu_items)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The version text comes from a fixed string passed into a formatted string resource.
        binding.setTitle(getString(R.string.text_version_name, "7.7.9"))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The match ignores case, so "Support" also opens the chat, and it runs every time the
        // view is created, not only once.
        if (viewModel.action.equals("support", true)) {
            openChat()
        }
        // The binding names do not match their roles: actionButton signs out, cancelButton opens
        // terms, confirmButton opens privacy, backButton opens Instagram and closeButton opens
        // Facebook.
        binding.image.setOnClickListener {
            onBackClick(it)
        }
        binding.tertiaryButton.setOnClickListener {
            onSupportClick(it)
        }
        binding.actionButton.setOnClickListener {
            openRootActivity(it)
        }
        binding.cancelButton.setOnClickListener {
            onTermsClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onPrivacyClick(it)
        }
        binding.primaryButton.setOnClickListener {
            onAboutClick(it)
        }
        binding.secondaryButton.setOnClickListener {
            onFaqClick(it)
        }
        binding.backButton.setOnClickListener {
            onInstagramClick(it)
        }
        binding.closeButton.setOnClickListener {
            onFacebookClick(it)
        }
    }

    private fun onAboutClick(view: View) {
        openLink("about us", "aboutUrl")
    }

    private fun onFaqClick(view: View) {
        openLink("faq", "faqUrl")
    }

    /**
     * Logs the label first, then reads the URL from remote config at click time, so the key must
     * match the remote config key exactly, for example "faceBookUrl" with a capital B.
     */
    private fun openLink(
        selectedOption: String,
        key: String
    ) {
        AnalyticsTracker.logAboutInfoClicked(selectedOption)
        openUrlInBrowser(RemoteConfigProvider.getInstance().getString(key))
    }

    private fun openChat() {
        AnalyticsTracker.logAboutInfoClicked("chat with us")
        FreshchatHelper.showSupport(requireContext())
    }

    private fun onInstagramClick(view: View) {
        openLink("instagram", "instagramUrl")
    }

    private fun onFacebookClick(view: View) {
        openLink("facebook", "faceBookUrl")
    }

    private fun onBackClick(view: View) {
        AnalyticsTracker.logBackClicked()
        findNavController().popBackStack()
    }

    private fun onSupportClick(view: View) {
        openChat()
    }

    // Signs out, then restarts the app at RootActivity on a fresh task.
    private fun openRootActivity(view: View) {
        // Nothing happens if the fragment has no context, and the coroutine belongs to the
        // fragment's lifecycleScope, so it is cancelled along with that lifecycle.
        this.context?.let { context ->
            lifecycleScope.launch {
                LogoutHelper.logout(requireActivity())
                val i = Intent(context, RootActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, and together they remove
                // the existing activities so that RootActivity starts alone in a new task.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The fade in and fade out animations are passed as activity options to the new
                // activity.
                ContextCompat.startActivity(
                    context,
                    i,
                    (
                        ActivityOptionsCompat.makeCustomAnimation(
                            context,
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                        ).toBundle()
                )
            }
        }
    }

    private fun onTermsClick(view: View) {
        openLink("terms and conditions", "tncUrl")
    }

    private fun onPrivacyClick(view: View) {
        openLink("privacy policy", "privacyPolicyUrl")
    }

    companion object
}
