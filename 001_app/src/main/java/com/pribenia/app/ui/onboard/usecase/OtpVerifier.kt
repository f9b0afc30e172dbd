/*
 * Checks an entered code against an earlier successful send and reports the registration outcome.
 */
package com.pribenia.app.ui.onboard.usecase

import com.pribenia.app.datalayer.model.enum_.OtpEntryType

interface OtpVerifier {
    suspend fun verifyOtp(
        code: String,
        otpEntryType: OtpEntryType,
        result: OTPSendResult.Success
    ): RegisterResult
}
