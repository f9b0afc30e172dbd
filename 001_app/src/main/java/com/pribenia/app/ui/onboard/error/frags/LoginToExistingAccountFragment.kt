/*
 * Shows a screen greeting the owner of an existing account and, on continue, sends a one-time code
 * to that account's phone before opening code verification. Screen data come from navigation
 * arguments, and the Compose UI reads the shared isLoading state. The send runs in a
 * view-lifecycle IO scope: it logs the submission, sends the code, then branches on the result. An
 * error shows a message, and success links the phone provider, signs out and navigates on with the
 * result.
 */
package com.pribenia.app.ui.onboard.error.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.auth.AuthService
import app.auth2.FirebaseAuthManager
import app.analytics2.AuthEventLogger
import app.compose.composeViewWithMegaSurface
import otp.ExistingAccountViewModel
import app.navigation.otp.VerifyOtpDirections
import app.onboard.errorui.LoginToExistingAccountUi
import app.util.Injector
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import com.pribenia.app.ktextensions.popBackStackSafely
import com.pribenia.app.ktextensions.sendTextFallbackSuspend
import com.pribenia.app.ktextensions.viewLifecycleIoScope
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import com.pribenia.app.ui.onboard.usecase.OTPSendUseCaseImpl
import kotlinx.coroutines.launch

class LoginToExistingAccountFragment : Fragment() {
    /**
     * Lazy, so the auth instance is fetched only when a successful send first needs it.
     */
    private val loginUseCase: AuthService by lazy { FirebaseAuthManager.getInstance() }
    private val viewModel: ExistingAccountViewModel by navArgs()
    private val isLoading = mutableStateOf(false)

    private val otpUseCase: OTPSendUseCaseImpl by lazy {
        // Uses requireContext, so this must not be touched before the fragment is attached; the
        // lazy delegate defers it to the first send.
        Injector.getInjector(requireContext()).otpSendUseCase()
    }

    /**
     * Back pops the stack from this destination's id.
     */
    private val onNavigate: () -> Unit = {
        popBackStackSafely(R.id.loginToExistingAccountFragment)
    }

    // Sends an OTP to the account's phone and opens OTP verification on success.
    private val onContinue: () -> Unit = {
        viewLifecycleIoScope?.launch {
            // Set before any suspending call so the UI gets enabled = false at once; each result
            // branch clears it again.
            isLoading.value = true

            AuthEventLogger.logPhoneNumberSubmitted(
                entryPoint = "login_to_existing_account_continue_btn",
                process = "login"
            )

            val phone = viewModel.screenData.phone
            when (
                val result =
                    otpUseCase.sendOtp(
                        requireActivity(),
                        phone,
                    )
            ) {
                is OTPSendResult.Error -> {
                    // Shows the error's own message, or the generic retry text when that message
                    // is null.
                    sendTextFallbackSuspend(
                        result.error.message
                            ?: getString(R.string.label_something_went_wrong_please_try_again),
                    )
                    isLoading.value = false
                }

                is OTPSendResult.Success -> {
                    // Link and sign-out run one after the other, both before navigating.
                    loginUseCase.linkProvider("phone")
                    loginUseCase.signOut(requireContext())
                    // Passes the send result on, so the verify screen gets the outcome of this
                    // send.
                    navigateSafelyWithDirections(
                        R.id.loginToExistingAccountFragment,
                        VerifyOtpDirections.toVerifyOtpAction(
                            entryPoint = "login_to_existing_account_continue_btn",
                            otpSentResult = result,
                        ),
                    )
                    isLoading.value = false
                }

                else -> {
                    // Any other result type only clears loading and shows nothing.
                    isLoading.value = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Screen data are read once, when the view is created.
        val data = viewModel.screenData
        return composeViewWithMegaSurface {
            // Reading isLoading.value inside the composable makes the UI recompose when a send
            // starts or ends.
            LoginToExistingAccountUi.render(
                greetingText = stringResource(R.string.label_hi_name, data.firstName),
                cardHeader = stringResource(R.string.you_will_receive_otp_on_mobile),
                avatarUrl = data.avatarUrl,
                title = data.fullName,
                subtitle = data.phoneMasked,
                enabled = !isLoading.value,
                onBackClick = onNavigate,
                onContinueClick = onContinue,
            )
        }
    }
}
