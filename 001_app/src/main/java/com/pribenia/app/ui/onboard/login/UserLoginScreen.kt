/*
 * Shows the returning-user login screen. It inflates its layout through data binding and attaches
 * click handlers once the activity is created. Its handling matches FtueResultsScreen: login runs
 * googleLogin inside the askForPermissions callback from BaseLoginScreen, and the terms and
 * privacy buttons open web pages through an ACTION_VIEW intent. The progress overrides show or
 * hide the modal_progress frame.
 */
package com.pribenia.app.ui.onboard.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.pribenia.app.R
import com.pribenia.app.async.extensions.hide
import com.pribenia.app.async.extensions.show
import com.pribenia.app.databinding.UserLoginScreenFragmentBinding

class UserLoginScreen : com.pribenia.app.ui.onboard.BaseLoginScreen() {

    companion object {
        private val TAG by lazy { UserLoginScreen::class.java.simpleName }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast repeats the type already given to inflate, so it changes nothing at run time.
        val binding = DataBindingUtil.inflate<UserLoginScreenFragmentBinding>(inflater, (R.layout.user_login_screen_fragment), container, false) as UserLoginScreenFragmentBinding
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    private fun launchUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun showProgress(){
        requireView().findViewById<FrameLayout>(R.id.modal_progress).show()
    }
    override fun hideProgress(){
        requireView().findViewById<FrameLayout>(R.id.modal_progress).hide()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The handlers are attached here rather than in onCreateView because requireView only
        // succeeds after onCreateView has returned the root.
        requireView().findViewById<View>(R.id.login_button)
                .setOnClickListener {
                    askForPermissions{
                        googleLogin()
                    }
                }
        requireView().findViewById<Button>(R.id.tv_tnc)
                .setOnClickListener {
                    launchUrl("https://app.example/terms-and-conditions")
                }
        requireView().findViewById<Button>(R.id.tv_pp)
                .setOnClickListener {
                    launchUrl("https://app.example/privacy-policy")
                }
    }

}
