/*
 * Read by Gson through the @SerializedName keys and parcelable for a Bundle. Both cards are
 * nullable and the dialog defaults to null, so a response may carry any subset of the three.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The onboarding friend-suggestions page: a header card and the suggested players, in the shape
 * of ReferAndEarnStepResponse.
 */
@Keep
@Parcelize
class OnboardingFriendSuggestionsResponse(
    @SerializedName("suggestionCard") val suggestionCard: SuggestionCard?,
    @SerializedName("topCardInfo") val topCardInfo: TopCardInfo?,
    @SerializedName("bottomDialogInfo") val bottomDialogInfo: BottomDialogInfo? = null,
) : Parcelable {

    /**
     * The JSON key headerBgColor lands in the property bgColor, so the annotation must stay if the
     * property is renamed; the CTA list reuses the refer-and-earn step's CtaInfo type.
     */
    @Keep
    @Parcelize
    class TopCardInfo(
        @SerializedName("ctaInfo") val ctaInfo: List<ReferAndEarnStepResponse.TopCardInfo.CtaInfo>,
        @SerializedName("headerBgImage") val headerBgImage: String,
        @SerializedName("headerBgColor") val bgColor: String,
        @SerializedName("headerTitle") val headerTitle: String,
        @SerializedName("headerSubtitle") val headerSubtitle: String,
        @SerializedName("enableContinueActionCount") val enableContinueActionCount: Int = 0,
    ) : Parcelable

    /**
     * A null list means the response had no suggestions key, which differs from an empty list.
     */
    @Keep
    @Parcelize
    class SuggestionCard(
        @SerializedName("suggestions") val suggestions: List<UserInfo>?,
    ) : Parcelable {

        /**
         * friendshipStatus is the only var here, so code can update it on the parsed object while
         * every other field stays as received.
         */
        @Keep
        @Parcelize
        class UserInfo(
            @SerializedName("id") val id: String,
            @SerializedName("pid") val pid: String,
            @SerializedName("displayName") val displayName: String,
            @SerializedName("imgUrl") val imgUrl: String?,
            @SerializedName("subTitle") val subTitle: String?,
            @SerializedName("relevanceInfo") val relevanceInfo: String?,
            @SerializedName("friendshipStatus") var friendshipStatus: String?,
        ) : Parcelable
    }
}
