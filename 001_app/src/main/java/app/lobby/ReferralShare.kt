/*
 * Carries a share link with optional full-screen and button-visibility settings, optional referral
 * detail entries, and flags for APK and media sharing.
 */
package app.lobby

class ReferralShare(
    val link: String,
    val fullScreenUi: ShareOption?,
    val buttonVisibility: ShareVisibility?,
    val referralDetails: List<ReferralDetail>?,
    val apkShareEnabled: Boolean,
    val mediaShareEnabled: Boolean,
    val smsLink: String?,
) {
    class ReferralDetail(
        val title: String?,
        val subTitle: String?,
        val imageUrl: String?
    )


    class ShareOption(
        val title: String?,
        val iconUrl: String?,
        val isEnabled: Boolean
    )

    class ShareVisibility(
        val shareWhatsapp: Boolean,
        val shareApk: Boolean,
        val viewLeaderboard: Boolean
    )
}
