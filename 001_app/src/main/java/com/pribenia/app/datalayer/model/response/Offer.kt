/*
 * Holds one offer parsed by Gson and passed between Android components as a Parcelable, together
 * with local UI flags. The expiry check and the countdown text both read the validity timestamp as
 * epoch seconds and compare it with ClockSync's corrected time.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import app.clock.ClockSync
import com.google.gson.annotations.SerializedName
import app.util2.DateFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
class Offer(

    @SerializedName("id") val id: String,
    @SerializedName("coupon_code", alternate = ["offerCode"]) val couponCode: String?,
    @SerializedName("ui_info", alternate = ["uiInfo"]) val uiInfo: UiInfo,
    @SerializedName("trigger") val trigger: Trigger?,
    @SerializedName("rewards") val rewards: List<Reward>?,
    @SerializedName("isMoneyBackOffer") val isBundleOffer: Boolean?,


) : Parcelable {

    /**
     * Properties declared in the class body are left out of the Parcelize constructor, so they are
     * not parcelled and return to false after unparcelling.
     */
    var showDescription: Boolean = false

    fun getAnalyticsPropsMap(offerIds: String?) : Map<String, Any?> {
        return mutableMapOf(
            "offer_id" to id,
            "offer_title" to uiInfo.title,
            "offer_sub_title" to uiInfo.subTitle,
            "offer_ids" to offerIds
        )
    }

    var isOfferApplied = false
    var applyingOffer = false

    /**
     * Returns true once the corrected time reaches the timestamp. For example, a timestamp of 1000
     * s against a time of 1,000,500 ms gives 500, which is expired. A missing timestamp gives
     * false.
     */
    fun offerExpired() : Boolean {
        val expiredMilli = uiInfo.validityTextInfo?.validUntilTimestamp?.let {
            ClockSync.instance.getCorrectedTimeMillis() - it.toLong() * 1000
        }

        return expiredMilli?.let {
            it >= 0
        } ?: false
    }

    fun timeFormatted() : String? {
        return uiInfo.validityTextInfo?.validUntilTimestamp?.let {
            // Remaining seconds; zero or less shows as 0s. This returns null when there is no
            // timestamp.
            var seconds = (it.toLong() - (ClockSync.instance.getCorrectedTimeMillis()/1000))

            if (seconds > 0) DateFormatter.TimeFormat.formatSeconds(seconds) else "0s"
        }
    }

}
