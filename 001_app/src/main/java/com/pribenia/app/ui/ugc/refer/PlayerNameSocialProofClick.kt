/*
 * Handles a tap on a player name in the referral social-proof widget: it logs a PLAYER_NAME
 * identifier click with the entry's player id and position, then opens the referral steps screen.
 */
package com.pribenia.app.ui.ugc.refer

import app.analytics2.SocialEventLogger
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import app.lobby.ReferralLeaderboard

internal class PlayerNameSocialProofClick(
    private val entry: ReferralLeaderboard.ReferrerEntry,
    private val index: Int,
    private val fragment: ReferAndEarnFragment
) : Function0<Unit> {
    override fun invoke() {
        // The event is logged before navigating, and the position goes into extraInfo under the
        // key "index".
        SocialEventLogger.logPlayerIdentifierClicked(
            viewName = "REFERRAL_SOCIAL_PROOF_WIDGET",
            playerId = entry.playerId,
            identifierType = "PLAYER_NAME",
            extraInfo = mapOf("index" to index)
        )
        fragment.navigateSafelyWithDirections(
            R.id.referAndEarnFragment,
            ReferAndEarnDirections.toReferralSteps(
                referralCode = entry.playerId,
                referredBy = "REFERRAL_SCREEN"
            )
        )
    }
}
