/*
 * Holds onboarding settings as one immutable value, with an optional nested BotBundle whose fields
 * may each be null.
 */
package app.landing

class OnboardingConfig(
    val onboardingContentMap: String,

    val referralRewardText: String,

    val botBundle: BotBundle?,


    val shouldDownload: Boolean,
    val showUgcContent: Boolean,

    val forceDisableReferralUi: Boolean
) {
    class BotBundle(
            val gameId: String?,
            val className: String?,
            val version: Int?,
            val checksum: String?,
            val fileName: String?,
            val url: String?
    )
}
