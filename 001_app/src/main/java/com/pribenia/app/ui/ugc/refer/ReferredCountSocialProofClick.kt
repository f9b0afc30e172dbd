/*
 * Handles a tap on the referred-count text in the social-proof widget: it tracks the click with
 * the entry's count and position, then opens ObtaLio for that player.
 */
package com.pribenia.app.ui.ugc.refer

import app.analytics2.ReferralEvents
import com.pribenia.app.R
import com.pribenia.app.ktextensions.navigateSafelyWithDirections
import app.lobby.ReferralLeaderboard

internal class ReferredCountSocialProofClick(
    private val entry: ReferralLeaderboard.ReferrerEntry,
    private val index: Int,
    private val fragment: ReferAndEarnFragment
) : Function0<Unit> {
    override fun invoke() {
        ReferralEvents.trackPlayerCountTextClicked(
            viewSource = "REFERRAL_SOCIAL_PROOF_WIDGET",
            referralCount = entry.referredCount,
            entryPos = index
        )
        // Unlike the avatar and name taps, this goes to a player-specific screen and not to the
        // referral steps.
        fragment.navigateSafelyWithDirections(
            R.id.referAndEarnFragment,
            ReferAndEarnDirections.toObtaLio(
                viewSource = "REFERRAL_SCREEN",
                playerId = entry.playerId
            )
        )
    }
}
