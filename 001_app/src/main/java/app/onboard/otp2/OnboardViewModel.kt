/*
 * Drives a phone-number entry screen for either login/signup or account recovery, holding all
 * screen state in one immutable state object that is replaced by copy on every change. The screen
 * calls the lambda properties to record consent, pick an OTP provider, dismiss messages and start
 * an OTP send inside viewModelScope. A send raises the button spinner, calls OtpSender with the
 * current provider, and turns a failure into a snackbar message or a success into a one-shot
 * event. Messages and events stay in their lists until the screen dismisses them by id. The
 * otpProvider field is shared mutable state: the provider picker, the recovery reset and the
 * Firebase fallback all write it, and the next send reads it.
 */
package app.onboard.otp2

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.pribenia.app.R
import app.analytics.AnalyticsTracker
import com.pribenia.app.analytics.ErrorType
import app.analytics2.AuthEventLogger
import com.pribenia.app.datalayer.model.OtpProvider
import app.errors.SnackbarMessage
import com.pribenia.app.ktextensions.formatString
import app.landing.CategoryUtmRequest
import app.lobby.ApiException2
import app.remote.OnboardingApi
import com.pribenia.app.ui.onboard.usecase.OTPSendResult
import com.pribenia.app.ui.onboard.usecase.OtpSender
import com.pribenia.app.ui.onboard.usecase.VerificationException
import app.util.UtmInfo
import app.format3.testNumbers
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OnboardViewModel constructor(
    private val isRecovery: Boolean,
    private val sendOTPUseCase: OtpSender,
    private val appOpenRepository: OnboardingApi
) : ViewModel() {

    /**
     * Every change goes through update with copy, so coroutines changing different fields do not
     * overwrite each other's edits.
     */
    private val stateFlow =
        MutableStateFlow(EnterPhoneNumberViewModelState(isRecovery = isRecovery))

    /**
     * Eager sharing with the current value as seed means a new collector gets the present state at
     * once.
     */
    val state: StateFlow<EnterPhoneNumberViewModelState> = stateFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value)

    private var otpProvider: OtpProvider = OtpProvider.BACKEND

    /**
     * Read from UtmInfo once, on first access, and cached for the lifetime of the ViewModel.
     */
    val params: Map<String, String> by lazy {
        UtmInfo.getUtmMap()
    }

    /**
     * Flow label sent with the phone-submitted analytics event.
     */
    private val flowName: String by lazy {
        if (isRecovery) "recovery" else "login-signup"
    }

    /**
     * Appends rather than replaces, so several messages can be queued at once; it also clears the
     * page-level isLoading flag.
     */
    private fun showError(message: String) {
        stateFlow.update {
            it.copy(
                errorMessages = it.errorMessages + SnackbarMessage(message),
                isLoading = false,
            )
        }
    }

    /**
     * Events stay in the list until onDismissNotice removes them by id.
     */
    private fun emitEvent(event: OnboardEvent) {
        stateFlow.update {
            it.copy(events = it.events + event)
        }
    }

    private suspend fun sendOtp(activity: Activity, phoneNumber: String, entryPoint: String) {
        setLoading(true)
        // Outside recovery, listed test numbers always use FIREBASE. Any other number keeps the
        // current provider.
        if (!isRecovery && testNumbers.contains(phoneNumber)) {
            otpProvider = OtpProvider.FIREBASE
        }
        when (val result =
            sendOTPUseCase.sendOtp(activity, phoneNumber, otpProvider, isRecovery)) {
            is OTPSendResult.Error -> {
                val error = result.error
                if (error is VerificationException) {
                    // Retry the send through Firebase
                    otpProvider = OtpProvider.FIREBASE
                    // The nested call raises the spinner again and lowers it when it ends, then
                    // the outer call lowers it again at its own end.
                    sendOtp(activity, phoneNumber, entryPoint)
                } else {
                    // A too-many-requests error shows the too-many-attempts label, and a
                    // client-side ApiException2 shows the server's own message. Any other error is
                    // logged and its message shown.
                    val msg = when {
                        error is FirebaseAuthInvalidCredentialsException -> formatString(R.string.label_invalid_number)
                        error is FirebaseTooManyRequestsException -> formatString(R.string.label_too_many_attempts)
                        error is ApiException2 && error.isClientError() -> error.msg
                        else -> {
                            // Only errors that fall through to this branch are sent to analytics,
                            // typed as Firebase or API errors.
                            AnalyticsTracker.logErrorEvent(
                                "onVerificationFailed",
                                error.message ?: "",
                                if (error is FirebaseException) ErrorType.FIREBASE_ERROR else ErrorType.API_ERROR
                            )
                            error.message
                        }
                    }.takeUnless { it.isNullOrBlank() } ?: formatString(R.string.label_code_send_failed)
                    showError(msg)
                }
            }

            is OTPSendResult.Success -> {
                emitEvent(
                    OnboardEvent.OtpSentEvent(
                        entryPoint,
                        result
                    )
                )
            }
        }
        // Reached on both outcomes, including after a nested fallback send returns.
        setLoading(false)
    }

    /**
     * Touches only the button spinner (isBtnLoading), not the page-level isLoading flag.
     */
    fun setLoading(isLoading: Boolean) {
        stateFlow.update {
            it.copy(
                isBtnLoading = isLoading,
            )
        }
    }

    val onCheckedChanged: (Boolean) -> Unit = { isChecked ->
        stateFlow.update {
            it.copy(
                isConsentGiven = isChecked
            )
        }
    }

    val onFooterClick: () -> Unit = {
        viewModelScope.launch {
            AuthEventLogger.logClickHereClicked("footer_clickable_text")
            emitEvent(OnboardEvent.FooterClickEvent)
        }
    }

    val onSendOtp: (Activity, String, String) -> Unit = { activity, phoneNumber, entryPoint ->
        viewModelScope.launch {
            // The submit is logged before the provider is chosen and before any network call.
            AuthEventLogger.logPhoneNumberSubmitted(entryPoint, flowName)
            // Recovery always starts on BACKEND and overrides any onProviderChanged choice.
            if (isRecovery) {
                otpProvider = OtpProvider.BACKEND
            }
            sendOtp(activity, phoneNumber, entryPoint)
        }
    }

    /**
     * Removes only the message whose id matches; an unknown id leaves the list unchanged.
     */
    val onDismissError: (id: Long) -> Unit = { id ->
        stateFlow.update {
            it.copy(
                errorMessages = it.errorMessages.filterNot { message -> message.id == id }
            )
        }
    }

    val onDismissNotice: (id: Long) -> Unit = { id ->
        stateFlow.update {
            it.copy(
                events = it.events.filterNot { message -> message.id == id }
            )
        }
    }

    /**
     * Takes effect on the next send. In recovery, onSendOtp resets it to BACKEND before sending.
     */
    val onProviderChanged: (otpProvider: OtpProvider) -> Unit = { provider ->
        otpProvider = provider
    }

    suspend fun loadLandingContent(
        landingContentRequest: CategoryUtmRequest
    ) = appOpenRepository.fetchLandingContent(landingContentRequest)

    /**
     * Picks the title by flow, takes the poster image from the content and ends the page loading
     * state.
     */
    fun showLinkAccount(data: WalkthroughContent) {
        stateFlow.update {
            it.copy(
                isLoading = false,
                title = if (isRecovery) {
                    "Link new mobile number to your existing account"
                } else {
                    formatString(R.string.link_social_account_title)
                },
                imageUrl = data.posterImageUrl
            )
        }
    }

    sealed class OnboardEvent {
        /**
         * Each instance gets the high 64 bits of a random UUID. FooterClickEvent is a single
         * object, so all its emissions share one id, and one dismiss removes them all.
         */
        val id: Long = UUID.randomUUID().mostSignificantBits

        class OtpSentEvent(val entryPoint: String, val result: OTPSendResult.Success) :
            OnboardEvent()

        object FooterClickEvent : OnboardEvent()
    }


    companion object {
        private val screenName by lazy { OnboardViewModel::class.java.canonicalName }

        fun createFactory(
            isRecovery: Boolean,
            sendOTPUseCase: OtpSender,
            appOpenRepository: OnboardingApi
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * modelClass is ignored; the new OnboardViewModel is always returned, cast to T.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return OnboardViewModel(
                        isRecovery, sendOTPUseCase, appOpenRepository
                    ) as T
                }
            }
        }
    }
}
