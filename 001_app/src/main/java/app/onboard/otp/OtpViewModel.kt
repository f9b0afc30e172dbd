/*
 * Drives a one-time-code entry screen by keeping one state flow that holds the typed digits, the
 * verify button, the resend footer, snackbar errors and pending one-shot events, and by updating
 * it from UI callbacks. An entered or auto-received code goes through submitOtp, then verifyOtp,
 * then registerAndSignIn, which signs in with a token and then either loads the login state or
 * finishes registration, and reports the outcome as an event. A countdown started at init and
 * after each successful resend rewrites the footer on every ClockSync tick. Errors and events pile
 * up in lists until the UI removes them by id.
 */
package app.onboard.otp

import android.app.Activity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics2.AuthEventLogger
import app.clock.ClockSync
import app.errors.SnackbarMessage
import app.prefs.UserPrefs
import com.pribenia.app.R
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import com.pribenia.app.datalayer.model.response.RegisterResponse
import com.pribenia.app.ktextensions.truncateToMultipleOfTen
import com.pribenia.app.ui.onboard.usecase.LoginState
import com.pribenia.app.ui.onboard.usecase.LoginStateUseCase
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import com.pribenia.app.ui.onboard.usecase.OtpSender
import com.pribenia.app.ui.onboard.usecase.OtpVerifier
import com.pribenia.app.ui.onboard.usecase.RegisterResult
import com.pribenia.app.ui.onboard.usecase.RegistrationSubmitter
import com.pribenia.app.ui.onboard.usecase.SignInTokenLogin
import com.pribenia.app.ui.onboard.usecase.TwoFactorAuthRequiredException
import typography.TextFontSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * otpSentResult is the result of the earlier send; its Backend or Firebase subtype decides the
 * recovery flag, the resend delay and whether a resend token is passed on.
 */
class OtpViewModel(
    private val getString: (Int) -> String,
    private val otpSentResult: OTPSendResult.Success,
    private val sendOtpUseCase: OtpSender,
    private val verifyOtpUseCase: OtpVerifier,
    private val signInWithTokenUseCase: SignInTokenLogin,
    private val loginStateUseCase: LoginStateUseCase,
    private val finishRegistrationUseCase: RegistrationSubmitter
) : ViewModel() {

    companion object {
        /**
         * Returns an OtpViewModel built from these fixed arguments whatever modelClass is
         * requested; the cast to T is suppressed on the next line.
         */
        fun createFactory(
            getString: (Int) -> String,
            otpSentResult: OTPSendResult.Success,
            sendOtpUseCase: OtpSender,
            verifyOtpUseCase: OtpVerifier,
            signInWithTokenUseCase: SignInTokenLogin,
            loginStatusUseCase: LoginStateUseCase,
            finishRegistrationUseCase: RegistrationSubmitter
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OtpViewModel(
                    getString = getString,
                    otpSentResult = otpSentResult,
                    sendOtpUseCase = sendOtpUseCase,
                    verifyOtpUseCase = verifyOtpUseCase,
                    signInWithTokenUseCase = signInWithTokenUseCase,
                    loginStateUseCase = loginStatusUseCase,
                    finishRegistrationUseCase = finishRegistrationUseCase
                ) as T
            }
        }
    }

    /**
     * Holds the running countdown collector so that startResendTimer can cancel the previous one
     * before it launches a new one.
     */
    private var resendJob: Job? = null

    /**
     * Incremented before each verify log in submitOtp, so the first submit logs 1; resends do not
     * change it.
     */
    private var resendCount = 0
    /**
     * Only a successful resend lowers this. Once it reaches 0 the finished countdown shows a wait
     * message instead of the resend link. The resend log reports 3 - remainingAttempts + 1, so the
     * first click logs attempt 1.
     */
    private var remainingAttempts = 3

    /**
     * Uses the backend's delay when there is one; Firebase results, or a missing response, fall
     * back to 30 seconds.
     */
    private val resendDelaySec = (otpSentResult as? OTPSendResult.Success.Backend)?.response?.otpResendDelayInSec ?: 30

    private val genericErrorMessage = getString(R.string.label_something_went_wrong_please_try_again)

    /**
     * Only a Backend result can mark a recovery flow; Firebase results always count as
     * login/signup.
     */
    private val isRecoveryFlow =
        ((otpSentResult as? OTPSendResult.Success.Backend)?.isRecovery ?: false)

    /**
     * Analytics label passed to every resend and verify log.
     */
    private val flowType by lazy {
        if (isRecoveryFlow) {
            "recovery"
        } else {
            "login-signup"
        }
    }


    private val stateFlow = MutableStateFlow(createInitialState())
    /**
     * Started eagerly with the current value, so collectors see the initial state at once and
     * every stateFlow update reaches them.
     */
    val state = stateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value)

    /**
     * Starts the countdown at once. Until the first tick the footer stays empty and disabled, as
     * createInitialState sets it.
     */
    init {
        viewModelScope.launch {
            startResendTimer()
        }
    }


    /**
     * otpCode starts as optLength spaces. Spaces fail isDigit, so the verify button stays disabled
     * until every slot is filled.
     */
    private fun createInitialState() = VerifyOtpViewModelState(
        title = "${getString(R.string.enter_the_otp)}",
        subtitle = buildAnnotatedString {
            append("Sent on ")
            // The pushed style is never popped, so it covers everything appended after it, which
            // here is only the phone number.
            pushStyle(SpanStyle(fontWeight = TextFontSet.highlightWeight))
            append(otpSentResult.phoneNumber)
        },
        errors = emptyList(),
        otpCode = MutableList(otpSentResult.otpProvider.optLength) { ' ' },
        verifyButton = VerifyOtpViewModelState.ButtonState(getString(R.string.verify), loading = false, enabled = false),
        footerText = VerifyOtpViewModelState.FooterTextState(
            nonClickable = "",
            clickable = "",
            loading = false,
            enabled = false
        ),
        otpProvider = otpSentResult.otpProvider,
        isRecovery = isRecoveryFlow
    )

    /**
     * Events are appended, not replaced; each stays in state until onRemoveEvent drops it by
     * uniqueId.
     */
    private fun dispatchEvent(event: OtpEvent) {
        stateFlow.update { currentState ->
            currentState.copy(events = currentState.events + event)
        }
    }

    /**
     * Drops the oldest snackbar when the user edits a digit or submits; it does nothing when there
     * are no errors.
     */
    private fun dismissFirstMessage() {
        val firstErrorId = stateFlow.value.errors.firstOrNull()?.id
        firstErrorId?.let { onRemoveMessage(it) }
    }

    /**
     * Repeats the original send with the same number and provider. A resend token is only
     * available for Firebase results.
     */
    private suspend fun resendOtp(activity: Activity) {
        val isRecovery = (otpSentResult as? OTPSendResult.Success.Backend)?.isRecovery ?: false
        val resendToken = (otpSentResult as? OTPSendResult.Success.Firebase)?.resendToken
        val result = sendOtpUseCase.sendOtp(
            activity = activity,
            phoneNumber = otpSentResult.phoneNumber,
            otpProvider = otpSentResult.otpProvider,
            isRecovery = isRecovery,
            resendToken = resendToken
        )
        when (result) {
            is OTPSendResult.Error -> {
                // On failure the footer keeps its current text and only its loading flag is
                // cleared. The countdown already stopped itself, so the resend link stays usable
                // and no attempt is used.
                showError(result.error.message ?: genericErrorMessage)
                // Update footerText state directly
                stateFlow.update {
                    it.copy(
                        footerText = it.footerText.copy(loading = false)
                    )
                }
                return
            }

            is OTPSendResult.Success -> {
                // A successful resend uses one attempt and restarts the countdown from the full
                // delay.
                remainingAttempts--
                startResendTimer()
            }
        }
    }

    /**
     * Only the verify button's spinner is toggled; its enabled flag is left alone.
     */
    private fun setLoading(isLoading: Boolean) {
        stateFlow.update {
            it.copy(
                verifyButton = it.verifyButton.copy(loading = isLoading),
            )
        }
    }

    /**
     * Start and current times go through the same truncation, so their difference is consistent.
     * Integer division then floors it: with a 30 s delay and 12,400 ms elapsed, (30000 - 12400) /
     * 1000 = 17, so the footer shows "17 secs". At 29,500 ms the result is already 0 and the
     * resend state appears.
     */
    private suspend fun startResendTimer() {
        val timerInitialTime = ClockSync.correctedTimeMillis.truncateToMultipleOfTen(3)

        resendJob?.cancel()
        resendJob = viewModelScope.launch {

            // Refreshes the footer countdown on every clock tick
            ClockSync.secondFlow.collectLatest {
                val currentTime = ClockSync.correctedTimeMillis.truncateToMultipleOfTen(3)
                val remainingSeconds = (timerInitialTime + resendDelaySec * 1000 - currentTime) / 1000

                stateFlow.update {
                    val updatedFooter = when {
                        remainingSeconds > 0 -> it.footerText.copy(
                            nonClickable = "Re-send SMS in",
                            clickable = "$remainingSeconds secs",
                            loading = false,
                            enabled = false,
                        )

                        else -> {
                            // The collector cancels itself. Cancellation only takes effect at its
                            // next suspension, so this update still writes the final footer.
                            resendJob?.cancel() // Stop when timer finishes
                            if (remainingAttempts > 0) {
                                it.footerText.copy(
                                    nonClickable = "Didn't receive the SMS?",
                                    clickable = "Re-send SMS",
                                    loading = false,
                                    enabled = true,
                                )
                            } else {
                                // With no attempts left the footer stays disabled; nothing in this
                                // class restarts the timer or restores attempts.
                                it.footerText.copy(
                                    nonClickable = "Try after 30 min.",
                                    clickable = "",
                                    loading = false,
                                    enabled = false,
                                )
                            }
                        }
                    }
                    it.copy(footerText = updatedFooter)
                }
            }
        }
    }

    /**
     * The code is the digit list joined in order. For a Backend recovery flow, a successful check
     * clears the stored recovery-login flag before signing in.
     */
    private suspend fun verifyOtp(otpType: OtpEntryType) {
        val code = stateFlow.value.otpCode.joinToString("")
        val result = verifyOtpUseCase.verifyOtp(code, otpType, otpSentResult)
        when (result) {
            is RegisterResult.Failure -> {
                showError(errorMessage = result.throwable.message ?: genericErrorMessage)
                return
            }

            is RegisterResult.Success -> {
                (otpSentResult as? OTPSendResult.Success.Backend)?.run {
                    if (isRecovery) UserPrefs.isUserLoggedInViaRecoveryFlow = false
                }

                registerAndSignIn(
                    isSocialAccountLinked = result.isSocialAccountLinked,
                    response = result.registerResponse,
                    signInToken = result.signInToken
                )

            }
        }
    }

    /**
     * The explicit signInToken wins over the one inside the response. A sign-in failure shows the
     * generic message, not the underlying error. Without a linked social account the login state
     * is loaded at once. With one, registration is completed unless the response requires social
     * verification, in which case the provider id goes out as an event. A
     * TwoFactorAuthRequiredException also yields a provider event, with an empty id when no
     * verification detail exists.
     */
    private suspend fun registerAndSignIn(isSocialAccountLinked: Boolean, response: RegisterResponse?, signInToken: String?) {
        val loginResult = signInWithTokenUseCase.loginWithToken(signInToken ?: response?.signinToken)
        if (loginResult.isFailure) {
            showError(genericErrorMessage)
            return
        }

        // No linked social account: load the login state directly
        if (!isSocialAccountLinked) {
            val loginState = loginStateUseCase.loadLoginState()
            dispatchEvent(OtpEvent.LoginStatusEvent(loginState))
        } else {
            // Check for social verification details
            val socialVerificationDetail = response?.socialVerificationDetail
            if (response == null || socialVerificationDetail == null || !socialVerificationDetail.isVerificationRequired) {
                val finalResult = finishRegistrationUseCase.completeRegistration(response, OtpEntryType.UNKNOWN)
                if (finalResult.isFailure) {
                    val error = finalResult.exceptionOrNull()
                    if (error is TwoFactorAuthRequiredException) {
                        val providerId = socialVerificationDetail?.providerId ?: ""
                        dispatchEvent(OtpEvent.ProviderEvent(providerId))
                    } else {
                        showError(error?.message ?: genericErrorMessage)
                    }
                } else {
                    val finalLoginState: LoginState = loginStateUseCase.loadLoginState()
                    dispatchEvent(OtpEvent.LoginStatusEvent(finalLoginState))
                }
            } else {
                val providerId = socialVerificationDetail.providerId
                dispatchEvent(OtpEvent.ProviderEvent(providerId))
            }
        }
    }

    /**
     * Logs the back press and signals the UI through an empty event rather than navigating itself.
     */
    val onBackClick = {
        AnalyticsTracker.logBackPressed()

        dispatchEvent(OtpEvent.EmptyOtpEvent)
    }

    /**
     * The footer spinner is set before the network call; resendOtp clears it on error, and the
     * next countdown tick clears it on success.
     */
    val onResendClick: (Activity) -> Unit = { activity: Activity ->
        viewModelScope.launch {
            AuthEventLogger.logResendOtpClicked(
                "clickable_resend_text",
                (3 - remainingAttempts + 1),
                3, flowType
            )
            stateFlow.update {
                it.copy(
                    footerText = it.footerText.copy(
                        loading = true,
                    ),
                )
            }
            resendOtp(activity)
        }
    }

    /**
     * index must lie within the current otpCode or the write throws. The button enables only when
     * every slot holds a digit.
     */
    val onDigitChange: (Int, Char) -> Unit = { index: Int, newValue: Char ->
        viewModelScope.launch {
            stateFlow.update { currentState ->
                val currentDigits = stateFlow.value.otpCode.toMutableList()
                currentDigits[index] = newValue
                currentState.copy(
                    otpCode = currentDigits,
                    verifyButton = currentState.verifyButton.copy(
                        enabled = currentDigits.all { it.isDigit() }
                    ),
                )
            }
            dismissFirstMessage()
        }
    }

    /**
     * Replaces the whole code with the received string, whatever its length, and submits it as
     * AUTO entry without checking the button state.
     */
    val onCodeReceived: (String) -> Unit = { code: String ->
        viewModelScope.launch {
            stateFlow.update { currentState ->
                currentState.copy(
                    otpCode = code.toCharArray().toList(),
                    verifyButton = currentState.verifyButton.copy(
                        enabled = code.all { it.isDigit() }
                    ),
                )
            }

            submitOtp("otp_auto_fetched",OtpEntryType.AUTO)
        }
    }

    /**
     * entryPoint becomes the event name in the verify log.
     */
    val onManualEntry = { entryPoint: String ->
        submitOtp(entryPoint,OtpEntryType.MANUAL)
    }

    val onRemoveMessage: (Long) -> Unit = { id: Long ->
        viewModelScope.launch {
            stateFlow.update { currentState ->
                val updatedErrorMessage = currentState.errors.filter { it.id != id }
                currentState.copy(errors = updatedErrorMessage)
            }
        }
    }

    /**
     * Unlike onRemoveMessage, this updates state at once instead of in a coroutine.
     */
    val onRemoveEvent = { id: Long ->
        stateFlow.update { currentState ->
            val updatedEvents = currentState.events.filter { it.uniqueId != id }
            currentState.copy(events = updatedEvents)
        }
    }

    /**
     * Logs 3 - remainingAttempts, the number of resends used, with the incremented submit counter.
     * Loading is cleared after verifyOtp returns, which covers both success and the failure path,
     * since failures are shown through showError instead of being thrown.
     */
    private fun submitOtp(eventName:String,otpEntryType: OtpEntryType) {
        viewModelScope.launch {
            AuthEventLogger.logOtpVerifyClicked(eventName,otpEntryType.name,3 - remainingAttempts,3,++resendCount,
                flowType)
            dismissFirstMessage()
            setLoading(true)
            verifyOtp(otpEntryType)
            setLoading(false)
        }
    }

    /**
     * Launched as its own coroutine, so the snackbar is appended after the caller's current step,
     * not inside it.
     */
    private fun showError(errorMessage: String) {
        viewModelScope.launch {
            stateFlow.update { currentState ->
                currentState.copy(
                    errors = currentState.errors + SnackbarMessage(message = errorMessage)
                )
            }
        }
    }
}
