package com.pribenia.app.ui.wallet.kyc

import androidx.compose.runtime.Composable

/**
 * Shows the OTP verification content wired to the screen's verify and resend actions.
 */
class OtpScreenContent(
    private val screen: CompleteKycScreen
) {
    @Composable
    fun renderContent() {
        // Both callbacks forward to the screen's static helpers, so the composable holds no screen
        // logic.
        KycOtpScreen(CompleteKycScreen.getViewModelStatic(screen), onVerifyButtonClicked = { otp -> CompleteKycScreen.verifyOtpStatic(screen, otp) }, onResendClicked = { CompleteKycScreen.resendOtpStatic(screen) })
    }
}
