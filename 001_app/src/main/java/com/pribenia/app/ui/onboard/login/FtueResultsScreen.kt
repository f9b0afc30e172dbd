/*
 * Shows the first-run results screen. It reads the gift amount from remote config under the
 * ftuWinningGiftAmount key and binds it into the data-binding layout with a fixed currency code.
 * After the activity is created, the login button runs googleLogin only inside the callback it
 * gives askForPermissions, both inherited from BaseLoginScreen. The two text links open web pages
 * through an implicit intent. showProgress and hideProgress override the base class by showing or
 * hiding this layout's modal_progress frame.
 */
package com.pribenia.app.ui.onboard.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.pribenia.app.R
import com.pribenia.app.async.extensions.hide
import com.pribenia.app.async.extensions.show
import app.config.RemoteConfigProvider
import com.pribenia.app.databinding.FragmentFtueResultScreenBinding
import com.pribenia.app.ktextensions.prepareScreen
import com.pribenia.app.log.AppLogger

class FtueResultsScreen : com.pribenia.app.ui.onboard.BaseLoginScreen() {

    companion object {
        private val TAG by lazy { FtueResultsScreen::class.java.simpleName }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val winningAmount = RemoteConfigProvider.getInstance().getDouble("ftuWinningGiftAmount")
        AppLogger.i(TAG, "Winning Amount $winningAmount")
        // prepareScreen runs before inflation, so whatever it sets up is already in place when the
        // layout is built.
        prepareScreen()
        val binding: FragmentFtueResultScreenBinding =
                DataBindingUtil.inflate(inflater, (R.layout.fragment_ftue_result_screen), container, false)
        // Binding to the view's lifecycle rather than the fragment's ties any observing in the
        // binding to the period the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setAmount(winningAmount)
        binding.setCurrency("INR")
        return binding.root
    }

    private fun launchUrl(url: String) {
        // An implicit ACTION_VIEW intent lets the system choose which installed app opens the
        // page.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun showProgress() {
        // requireView throws if this runs before onCreateView has returned a view or after the
        // view is destroyed.
        requireView().findViewById<FrameLayout>(R.id.modal_progress).show()
    }

    override fun hideProgress() {
        requireView().findViewById<FrameLayout>(R.id.modal_progress).hide()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<View>(R.id.login_button)
                .setOnClickListener {
                    askForPermissions{
                        googleLogin()
                    }
                }
        requireView().findViewById<TextView>(R.id.termsText)
                .setOnClickListener {
                    launchUrl("https://app.example/terms-and-conditions")
                }
        requireView().findViewById<TextView>(R.id.privacyText)
                .setOnClickListener {
                    launchUrl("https://app.example/privacy-policy")
                }
    }

}
