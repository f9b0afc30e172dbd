/*
 * Models the outcome of sending a one-time code: a Success carrying the phone number and provider,
 * split into Firebase and Backend variants, or an Error wrapping a Throwable.
 */
package com.pribenia.app.ui.onboard.usecase

import android.os.Parcelable
import com.google.firebase.auth.PhoneAuthProvider
import com.pribenia.app.datalayer.model.OtpProvider
import com.pribenia.app.datalayer.model.player.InitiateOtpResponse
import kotlinx.parcelize.Parcelize

sealed interface OTPSendResult {
    /**
     * Only Success is Parcelable, so it can be put in a Bundle; Error holds a Throwable and is
     * not.
     */
    sealed interface Success : OTPSendResult, Parcelable{
        val phoneNumber: String
        val otpProvider: OtpProvider

        @Parcelize
        class Firebase(val verificationId: String, val resendToken: PhoneAuthProvider.ForceResendingToken, override val phoneNumber: String, override val otpProvider: OtpProvider) :
            Success

        @Parcelize
        class Backend(val isRecovery: Boolean, val response: InitiateOtpResponse, override val phoneNumber: String, override val otpProvider: OtpProvider) :
            Success
    }
    class Error(val error: Throwable) : OTPSendResult
}
