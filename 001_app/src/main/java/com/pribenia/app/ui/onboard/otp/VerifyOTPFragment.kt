/*
 * Hosts the OTP verification Compose screen and sends its outcomes to the next destination. The
 * navigation arguments carry the earlier OTP send result, which seeds the OTP view model through
 * the injector factory and also decides which screen-view event is logged. A linked phone leads to
 * social account linking, a completed login opens the game flow and finishes this activity, and a
 * chosen provider opens two-factor authentication. Any other login state is ignored.
 */
package com.pribenia.app.ui.onboard.otp

import app.analytics2.AuthEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.ktextensions.getFragmentTag
import com.pribenia.app.ktextensions.navigateSafely
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ui.onboard.usecase.LoginState
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import app.compose.composeViewWithMegaSurface
import app.util.Injector
import app.util.getInjector
import logging.Logger
import app.prefs.UserPrefs
import onboard.social.SocialAuthTracker
import app.onboard.otp.OtpViewModel
import app.onboard.otp.VerifyOtpDirections
import app.onboard.otp.VerifyOTPFragmentArgs
import app.onboard.otp.otpScreen

/*
 * Folder : ui/onboard/otp
 * Description : Fragment in onboarding flow responsible for OTP verification on the screen.
 */

class VerifyOTPFragment : Fragment() {

    private val loginViewModel by navArgs<VerifyOTPFragmentArgs>()

    /**
     * Lazy because requireContext throws before the fragment is attached; the first use is inside
     * the view model factory, which runs once the Compose content reads otpViewModel.
     */
    private val injector: Injector by lazy {
        requireContext().getInjector()
    }

    /**
     * Scoped to this OTP screen's own back-stack entry, so an OTP screen opened later (another
     * number's) gets its own view model with its own otpSentResult.
     */
    private val otpViewModel: OtpViewModel by navGraphViewModels(R.id.verifyOtpFragment) {
        injector.createOtpVerifyViewModel(
            loginViewModel.otpSentResult
        )
    }

    private val onVerifyClick: () -> Unit = {
        popBackStackSafely(R.id.verifyOtpFragment)
    }

    /**
     * Only PhoneLinked and Complete lead anywhere; every other state leaves the user on this
     * screen.
     */
    private val onLoginStateChanged: (LoginState) -> Unit = { loginState ->
        when (loginState) {
            LoginState.PhoneLinked -> {
                navigateToLinkSocialAccount(OtpEntryType.UNKNOWN)
            }

            LoginState.Complete -> {
                navigateToMain()
            }

            else -> {
                // do nothing
            }
        }
    }
    private val onProviderSelected: (String) -> Unit = { providerId ->
        val action = VerifyOtpDirections.toTwoFactorAuth(
            otpEntryType = OtpEntryType.UNKNOWN,
            providerId = providerId
        )
        navigateSafelyWithDirections(R.id.verifyOtpFragment, action)
    }

    private fun navigateToLinkSocialAccount(otpEntryType: OtpEntryType) {
        Logger.d(getFragmentTag(), "navigateToLinkSocialAccountFragment")
        // Resets the shared social auth retry counter so the linking screen starts counting from
        // zero.
        SocialAuthTracker.tryCount = 0
        // A missing referrer ID is passed on as an empty string, so the navigation argument is
        // never null.
        val refId = UserPrefs.refererID.orEmpty()
        val action = VerifyOtpDirections.toLinkSocialAccount(referrerId = refId, otpEntryType = otpEntryType)
        navigateSafely(R.id.verifyOtpFragment, action)
    }

    private fun navigateToMain() {
        Logger.d(getFragmentTag(), "navigateToMainActivity")
        // The hosting activity is finished right after the navigation call, so it does not stay
        // open behind the next destination.
        val action = VerifyOtpDirections.toGameFlow()
        navigateSafelyWithDirections(R.id.verifyOtpFragment, action)
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sendOtpResult = loginViewModel.otpSentResult
        // Only a Backend success whose isRecovery is true counts as recovery; a failed send or any
        // other result type yields false. For example, a Backend success with isRecovery false
        // logs the login OTP event with process login-signup and the entry point from the
        // arguments.
        val isRecovery = (sendOtpResult as? OTPSendResult.Success.Backend)?.isRecovery ?: false
        val flowType = if (isRecovery) "recovery" else "login-signup"
        if (isRecovery)
            AuthEventLogger.logRecoveryOtpScreenViewed(process = flowType)
        else
            AuthEventLogger.logLoginOtpScreenViewed(
                entryPoint = loginViewModel.entryPoint, process = flowType
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeViewWithMegaSurface {
        val viewModel = otpViewModel
        otpScreen(
            viewModel = viewModel,
            onBackClick = onVerifyClick,
            onPhoneVerificationSuccess = onLoginStateChanged,
            showTwoFactorAuth = onProviderSelected
        )
    }
}
