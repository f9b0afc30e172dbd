/*
 * Referral screen payload made up of a reward card, a steps card, optional summary pills,
 * contact-sync and bottom-bar content, a required empty-state pill and reward totals. Only the two
 * card fields have explicit Gson names; the other fields map to JSON keys matching their property
 * names.
 */
package com.pribenia.app.datalayer.model.ugc

import com.google.gson.annotations.SerializedName

@Deprecated("Deprecated in favour of GetReferralRewardAndProgramInfoResponse")
class ReferralRewardAndStepsCardResponse(
    @SerializedName("referralRewardCard") val referralRewardCard: ReferralRewardCard,
    @SerializedName("referralStepsCard") val referralStepsCard: ReferralStepsCard,
    val hasReferrals: Boolean,
    val contactSync: ContactSync?,
    val referralsCount: ReferralSummaryPill?,
    val amountEarned: ReferralSummaryPill?,
    val bottomBarContent: BottomBar?,
    val emptyState: ReferralSummaryPill,
    val rewardDetails: RewardDetails
    ) {

    /**
     * Prompt content for syncing contacts, shown as an icon, a title and a subtitle.
     */
    class ContactSync(
        val iconImageUrl: String,
        val title: String,
        val subtitle: String)

    /**
     * Bottom bar text, with an optional list of image URLs.
     */
    class BottomBar(
        val title: String,
        val subtitle: String,
        val imageUrls: List<String>?)

    /**
     * Holds the reward earned so far and its ceiling, both as Doubles.
     */
    class RewardDetails(val rewardWon: Double, val rewardCap: Double)
}
