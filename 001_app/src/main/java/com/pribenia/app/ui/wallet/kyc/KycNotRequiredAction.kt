package com.pribenia.app.ui.wallet.kyc

import app.analytics.AnalyticsTracker

/**
 * Logs the "KYC not required" event and leaves the screen.
 */
class KycNotRequiredAction(
    private val screen: CompleteKycScreen
) : () -> Unit {
    /**
     * Logs once per call, so repeated clicks log and navigate repeatedly.
     */
    override fun invoke() {
        AnalyticsTracker.logKycNotRequired("KYCNotRequired")
        CompleteKycScreen.navigateBackStatic(screen)
    }
}
