/*
 * Records one KYCRequired analytics event each time it is invoked.
 */
package app.epoxy.models

import app.analytics.AnalyticsTracker

object KycRequiredTracker : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.logEvent("KYCRequired")
    }
}
