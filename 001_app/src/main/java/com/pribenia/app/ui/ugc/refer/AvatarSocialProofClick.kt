/*
 * Handles a tap on an avatar in the referral social-proof widget: it logs an AVATAR identifier
 * click with the entry's player id and list index, then opens the referral steps screen.
 */
package com.pribenia.app.ui.ugc.refer

import app.analytics2.SocialEventLogger
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import app.lobby.ReferralLeaderboard

internal class AvatarSocialProofClick(
    private val entry: ReferralLeaderboard.ReferrerEntry,
    private val index: Int,
    private val fragment: ReferAndEarnFragment
) : Function0<Unit> {
    override fun invoke() {
        SocialEventLogger.logPlayerIdentifierClicked(
            viewName = "REFERRAL_SOCIAL_PROOF_WIDGET",
            playerId = entry.playerId,
            identifierType = "AVATAR",
            extraInfo = mapOf("index" to index)
        )
        // The entry's player id is passed as the referral code, and the screen is told it was
        // reached from the referral screen.
        fragment.navigateSafelyWithDirections(
            R.id.referAndEarnFragment,
            ReferAndEarnDirections.toReferralSteps(
                referralCode = entry.playerId,
                referredBy = "REFERRAL_SCREEN"
            )
        )
    }
}
