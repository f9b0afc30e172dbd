/*
 * Parcelable offer display data with texts, tags, bundle and reward info, plus terms text built
 * from the details list.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class UiInfo(val title: String?, val subTitle: String?, val details: List<String>?, val validityTextInfo: OfferValidity?,
             val uiTags: List<OfferTag>?, val couponCodeUiTag: OfferTag?, val bundleUiInfo: BundleUiInfo?, val rewardsInfo: List<RewardUiInfo>?,
             // Not written to the parcel; restored as null
             @IgnoredOnParcel var staggeredTaskDetails: StaggeredTaskDetails? = null, val ftuTitle: String?, val ftuSubtitle: String?) : Parcelable {
    /**
     * Details ["A", "B"] give "• A<br/>• B"; null details give an empty string, while an empty
     * list gives just the "• " prefix.
     */
    val termsAndConditions: String get() = details?.joinToString(separator = "<br/>• ", prefix = "• ") ?: ""
}
