/*
 * Referral screen payload made up of a reward card, steps, program info and invite text.
 */
package com.pribenia.app.datalayer.model.ugc

class ReferralRewardAndProgramInfoResponse(
    val referralRewardCard: ReferralRewardCard,
    val referralSteps: ReferralSteps,
    val aboutReferralProgramInfo: AboutReferralProgramUIInfo,
    val inviteText:String
) {
    /**
     * Computed on every read from the reward card's flag, so it has no stored value of its own.
     */
    val isReferralCardVisible: Boolean
        get() = referralRewardCard.isVisible
}
