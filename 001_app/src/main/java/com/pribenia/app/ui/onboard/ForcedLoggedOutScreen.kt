/*
 * Shows a "redirecting you in" title that counts down from ten, then sends the user to
 * phone-number entry. The title is first set in onCreateView. Once the view exists, each emission
 * of ClockSync's secondPeriod, observed with the view lifecycle owner, calls onCountdownTick. That
 * method lowers secondsLeft and redraws the title, or stops observing and navigates when
 * secondsLeft reaches zero.
 */
package com.pribenia.app.ui.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.clock.ClockSync
import app.databinding.TitleBaseBinding
import livedata.observe
import livedata.removeObservers
import app.register.OnboardDirections
import com.pribenia.app.R
import com.pribenia.app.ktextensions.dataBindingLazy
import com.pribenia.app.ktextensions.formatString
import com.pribenia.app.ktextensions.viewLifecycleOwnerOrNull
import com.pribenia.app.ktextensions.navigateSafelyWithDirections

class ForcedLoggedOutScreen : Fragment() {
    private val innerBinding by dataBindingLazy<TitleBaseBinding>(R.layout.fragment_forced_logged_out_screen)
    /**
     * This value is shared by onCreateView and onCountdownTick and is not written to
     * savedInstanceState.
     */
    private var secondsLeft: Int = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        innerBinding.run {
            setTitle(formatString(R.string.text_redirecting_you_in, secondsLeft.toString()))
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(
            ClockSync.instance.secondPeriod,
            viewLifecycleOwnerOrNull
        ) { onCountdownTick() }
    }

    override fun onResume() {
        super.onResume()
    }

    // Runs on every clock tick; redirects once the countdown reaches zero.
    private fun onCountdownTick() {
        // Starting from 10, ten ticks bring the title down to 0. The eleventh tick takes this
        // branch.
        if (secondsLeft == 0) {
            // Observers are removed before navigating, so later ticks cannot call navigation
            // again.
            ClockSync.instance.secondPeriod.removeObservers(viewLifecycleOwnerOrNull)
            navigateSafelyWithDirections(
                R.id.forcedLogoutScreen,
                OnboardDirections.toEnterPhoneNumber()
            )
        } else {
            secondsLeft--
            innerBinding.setTitle(formatString(R.string.text_redirecting_you_in, secondsLeft.toString()))
        }
    }

    companion object {
        private val className by lazy { ForcedLoggedOutScreen::class.java.canonicalName }
    }
}
