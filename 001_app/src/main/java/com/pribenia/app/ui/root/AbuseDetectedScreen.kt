/*
 * Shows a blocking screen whose title is the message passed in the navigation arguments, with one
 * button that opens a remote-config address in whatever app handles ACTION_VIEW. The binding is
 * created lazily on its first use in onCreateView. onActivityCreated runs after that, so its click
 * listener is attached to the same inflated view.
 */
package com.pribenia.app.ui.root

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.config.RemoteConfigProvider
import app.databinding.AvatarButtonBinding
import app.telriren.AbuseDetectedScreenArgs
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ui.main.MainActivity

class AbuseDetectedScreen : Fragment() {
    private val binding by dataBindingLazy<AvatarButtonBinding>(R.layout.fragment_root_detected)
    private val args: AbuseDetectedScreenArgs by navArgs()

    private fun openLearnMoreUrl(view: View) {
        // The address is read on each click rather than once when the screen is built.
        val learnMoreUrl = RemoteConfigProvider.getInstance().getString("abuseLearnMoreUrl")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(learnMoreUrl)
        startActivity(intent)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.actionButton.setOnClickListener {
            openLearnMoreUrl(it)
        }
        // In the main screen the block fills the window: no tab or wallet button of its bars opens a screen over it.
        (activity as? MainActivity)?.setFullscreenVisible(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.setTitle(args.message)
        return binding.root
    }
}
