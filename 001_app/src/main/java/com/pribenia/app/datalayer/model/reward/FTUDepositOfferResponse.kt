/*
 * Parcelable payload for a first-time deposit offer screen, with titles, message text, an optional
 * Offer and a call-to-action.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable
import com.pribenia.app.datalayer.model.response.Offer
import kotlinx.parcelize.Parcelize

@Parcelize
class FTUDepositOfferResponse(
    val title: String?,
    val subtitle: String,
    val messageHeader: String?,
    val message: String?,
    val offer: Offer?,
    val ctaDeeplink: String?,
    val ctaText: String?,
    val isEligible: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Builds a locally filled, eligible response with no Offer and an empty deeplink;
         * rewardAmount goes between money tags as a Double, so 50 reads INR 50.0.
         */
        fun getPlaceHolderResponse(rewardAmount: Double): FTUDepositOfferResponse {
            return FTUDepositOfferResponse(
                "Congratulations!",
                "You're a winner",
                "Welcome to PlayArcade!",
                "We’re very excited to have you and have deposited <money>INR $rewardAmount</money> in your wallet as a gift",
                null,
                "",
                "Awesome",
                true
            )
        }
    }
}
