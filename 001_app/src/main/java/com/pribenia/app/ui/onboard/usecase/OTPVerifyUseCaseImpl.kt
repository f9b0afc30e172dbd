/*
 * Verifies a one-time code along one of two paths, chosen by the kind of send result: a Firebase
 * phone-credential sign-in, or a backend call that either handles account recovery or submits a
 * sign-up. After a successful Firebase sign-in with an initialized session, it also registers the
 * user through the remote data source, using the device id and UTM map held in lazy fields. Each
 * call first logs a progress event, then logs an error or success event tagged with the provider
 * and flow type, and returns the same RegisterResult.
 */
package com.pribenia.app.ui.onboard.usecase

import app.analytics2.AuthEventLogger
import app.auth.AuthService
import app.auth.AuthSession
import com.google.firebase.auth.PhoneAuthProvider
import com.pribenia.app.datalayer.model.enum_.OtpEntryType
import app.model.OtpVerification
import app.model.SignUpRequest
import app.prefs.UserPrefs
import app.remote.RemoteDataSource
import app.util.UtmInfo

class OTPVerifyUseCaseImpl(
    private val auth: AuthService,
    private val identity: AuthSession,
    private val playerRepository: RemoteDataSource
) : OtpVerifier {

    /**
     * Evaluated on first use and then reused for later calls on this instance.
     */
    private val extraParams by lazy {
        UtmInfo.getUtmMap()
    }

    /**
     * Falls back to an empty id when no referrer is stored; since it is read once, later changes
     * to the preference are not seen by this instance.
     */
    private val deviceId by lazy {
        UserPrefs.refererID ?: ""
    }

    /**
     * Used whenever a failure carries no message of its own.
     */
    private val verificationFailedMessage = "Phone verification failed, please try again"

    override suspend fun verifyOtp(
        otpCode: String,
        otpEntryType: OtpEntryType,
        otpSendResult: OTPSendResult.Success
    ): RegisterResult {
        // Only a Backend result with isRecovery true yields "recovery"; a Firebase result fails
        // the safe cast and gives null, so it always yields "login-signup".
        val flowType = if ((otpSendResult as? OTPSendResult.Success.Backend)?.isRecovery == true) "recovery" else "login-signup"
        AuthEventLogger.logOtpVerificationStatus(
            status = State.PROGRESS.name, reason = null, process = flowType, meta = mapOf(
                "provider" to otpSendResult.otpProvider.name
            )
        )
        val result = when (otpSendResult) {
            is OTPSendResult.Success.Firebase -> {
                // Pairs the verification id from the send step with the code the user entered.
                val credential = PhoneAuthProvider.getCredential(otpSendResult.verificationId, otpCode)
                val resource = auth.signInWithPhoneCredential(credential)

                when {
                    // An unsuccessful sign-in stops here, and no registration is attempted.
                    !resource.isSuccess -> {
                        RegisterResult.Failure(Throwable(resource.message ?: verificationFailedMessage))
                    }
                    // When the user is signed in but the session is not initialized, the result is
                    // a success with false and two nulls, and registration is skipped.
                    !identity.isInitialized() -> RegisterResult.Success(false, null, null)
                    else -> {
                        registerUser(otpEntryType)
                    }
                }
            }

            is OTPSendResult.Success.Backend -> {
                // Recovery sends only the code and phone number; sign-up also sends the UTM map
                // and referrer id, both read at call time.
                if (otpSendResult.isRecovery) {
                    val res = playerRepository.handleRequest(
                        OtpVerification(otpCode, otpSendResult.phoneNumber)
                    )

                    if (res.isSuccess) {
                        RegisterResult.Success(
                            true,
                            res.data!!.registerResponse
                        )
                    } else {
                        RegisterResult.Failure(
                            res.throwable ?: Throwable(res.message ?: verificationFailedMessage)
                        )
                    }
                } else {
                    val res = playerRepository.submitRequest(
                        SignUpRequest(otpSendResult.phoneNumber, otpCode, UtmInfo.getUtmMap(), "", UserPrefs.refererID ?: "")
                    )

                    if (res.isSuccess) {
                        // A successful call still becomes a failure when the data is missing or
                        // otpVerified is false.
                        if (res.data != null && res.data.otpVerified) {
                            RegisterResult.Success(
                                res.data.isSocialAccountLinked,
                                res.data.registerResponse,
                                res.data.customToken,
                            )
                        } else {
                            RegisterResult.Failure(Throwable(verificationFailedMessage))
                        }
                    } else {
                        RegisterResult.Failure(Throwable(res.message ?: verificationFailedMessage))
                    }
                }
            }
        }

        // Logging runs after the result is known, so the error reason is the throwable's own
        // message, which may be null.
        if (result is RegisterResult.Failure) {
            AuthEventLogger.logOtpVerificationStatus(
                status = State.ERROR.name,
                meta = mapOf(
                    "provider" to otpSendResult.otpProvider.name
                ),
                process = flowType,
                reason = result.throwable.message
            )
        } else if (result is RegisterResult.Success) {
            AuthEventLogger.logOtpVerificationStatus(
                process = flowType,
                status = State.SUCCESS.name,
                reason = null,
                meta = mapOf(
                    "provider" to otpSendResult.otpProvider.name,
                    "is_social_account_linked" to result.isSocialAccountLinked,
                    "already_registered" to result.registerResponse?.alreadyRegistered
                )
            )
        }

        return result
    }

    /**
     * On failure it uses the returned throwable if there is one, then the response message, then
     * the default text.
     */
    private suspend fun registerUser(type: OtpEntryType): RegisterResult {
        val res = playerRepository.register(deviceId, type, extraParams)

        return if (res.isSuccess)
            RegisterResult.Success(true, res.data!!)
        else
            RegisterResult.Failure(res.throwable ?: Throwable(res.message ?: verificationFailedMessage))
    }

    /**
     * The names of these values are what gets logged as status strings.
     */
    private enum class State {
        PROGRESS, SUCCESS, ERROR
    }
}
