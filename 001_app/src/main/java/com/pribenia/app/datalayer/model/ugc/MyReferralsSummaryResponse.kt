/*
 * Referral summary with a count, two summaries, a CTA carrying a pending count, and
 * instrumentation properties.
 */
package com.pribenia.app.datalayer.model.ugc

class MyReferralsSummaryResponse(
    val referralCount: Int,
    val summary1: Summary,
    val summary2: Summary,
    val myReferralsCtaInfo: CTAInfo,
    val instrumentationProps: Map<String, String>,
) {
    /**
     * showValueInRed is nullable, so null stays distinct from false.
     */
    class Summary(
        val value: String,
        val shortLabel: String,
        val longLabel: String,
        val showValueInRed: Boolean?,
    )

    class CTAInfo(
        val pendingCount: Int,
        val text: String
    )
}
