package com.pribenia.app.ui.onboard.usecase

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.pribenia.app.datalayer.model.OtpProvider
import com.pribenia.app.datalayer.model.player.InitiateOtpRequest
import app.analytics2.AuthEventLogger
import app.auth.AuthService
import app.format3.formatRegisterPhone
import app.lobby.ApiException2
import app.remote.RemoteDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OTPSendUseCaseImpl(
    private val auth: AuthService,
    private val playerRepository: RemoteDataSource
) : OtpSender {
    private enum class State {
        PROGRESS, SUCCESS, ERROR
    }
    /**
     * A non-null resendToken is handed to Firebase as a resend; the backend path ignores it.
     */
    override suspend fun sendOtp(activity:Activity, phoneNumber: String, provider: OtpProvider, isRecovery: Boolean, resendToken: PhoneAuthProvider.ForceResendingToken?): OTPSendResult {
        // If the formatter returns null, the raw input is used. The same value goes into the
        // request and the result.
        val phone = formatRegisterPhone(phoneNumber) ?: phoneNumber
        val eventName = if (isRecovery){
            "recovery"
        }else{
            "login-signup"
        }
        // PROGRESS is logged before sending. Afterwards exactly one of ERROR or SUCCESS is logged.
        AuthEventLogger.instance.logUserOtpSendStatus(eventName, State.PROGRESS.name, null, mapOf("provider" to provider.name))
        val result:OTPSendResult = when(provider){
            OtpProvider.FIREBASE -> {
                // Suspends until onVerificationFailed or onCodeSent resumes it. A continuation may
                // be resumed only once.
                suspendCoroutine { continuation: Continuation<OTPSendResult> ->
                    auth.verifyPhoneNumber(
                        phone, activity, object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                            // Does not resume the continuation; only the failure and code-sent
                            // callbacks end the wait.
                            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                                //do nothing, just sending OTP here
                            }

                            override fun onVerificationFailed(e: FirebaseException) {
                                continuation.resume(OTPSendResult.Error(e))
                            }

                            override fun onCodeSent(
                                verificationId: String,
                                resendToken: PhoneAuthProvider.ForceResendingToken
                            ) {
                                super.onCodeSent(verificationId, resendToken)
                                continuation.resume(
                                    OTPSendResult.Success.Firebase(
                                        verificationId, resendToken, phone, provider
                                    )
                                )
                            }

                        }, resendToken
                    )
                }
            }
            OtpProvider.BACKEND -> {
                // Non-recovery sends go out as UNKNOWN.
                val purpose = if (isRecovery) InitiateOtpRequest.Process.RECOVERY else InitiateOtpRequest.Process.UNKNOWN
                val otpResponse = playerRepository.initiateOtp(InitiateOtpRequest(phone, purpose))
                if (otpResponse.isSuccess){
                    // Assumes a successful response always carries data.
                    OTPSendResult.Success.Backend(isRecovery,otpResponse.data!!, phone, provider)
                }else if (((otpResponse.throwable as? ApiException2)?.meta?.errorType == "customOtpProviderNotAvailable")){
                    // A missing custom OTP provider becomes a VerificationException, so callers
                    // can tell it apart from other failures.
                    OTPSendResult.Error(VerificationException())
                }
                else{
                    // Uses the response's throwable if present, otherwise wraps its message.
                    OTPSendResult.Error(otpResponse.throwable ?: Throwable(otpResponse.message))
                }
            }
        }

        if (result is OTPSendResult.Error){
            AuthEventLogger.instance.logUserOtpSendStatus(eventName, State.ERROR.name, result.error.message, mapOf("provider" to provider.name))
        }else if(result is OTPSendResult.Success){
            // is_recovery is null for Firebase results.
            AuthEventLogger.instance.logUserOtpSendStatus(eventName, State.SUCCESS.name, null, mapOf("provider" to provider.name, "is_recovery" to (result as? OTPSendResult.Success.Backend)?.isRecovery))
        }
        return result
    }
}
