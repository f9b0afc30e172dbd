/*
 * Sends an OTP to a phone number from an Activity. By default it uses the backend provider,
 * non-recovery mode and no resend token.
 */
package com.pribenia.app.ui.onboard.usecase

import android.app.Activity
import com.google.firebase.auth.PhoneAuthProvider
import com.pribenia.app.datalayer.model.OtpProvider

interface OtpSender {
    suspend fun sendOtp(
        activity: Activity,
        phoneNumber: String,
        otpProvider: OtpProvider = OtpProvider.BACKEND,
        isRecovery : Boolean = false,
        resendToken : PhoneAuthProvider.ForceResendingToken? = null

    ): OTPSendResult
}
