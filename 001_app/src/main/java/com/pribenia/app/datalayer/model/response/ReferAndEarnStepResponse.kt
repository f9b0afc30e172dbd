/*
 * Describes the JSON payload for a refer-and-earn step as nested Gson-mapped classes: a top card
 * with CTA labels and description lines, a suggestion card holding a searchable list of
 * suggestions, and flags for an add-all action and a bottom dialog. Every class is Parcelable, so
 * the parsed tree can be passed between Android components in a Bundle. @Keep stops code shrinking
 * from renaming the fields Gson fills by reflection.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ReferAndEarnStepResponse(
    @SerializedName("bottomDialogInfo") val bottomDialogInfo: BottomDialogInfo,
    @SerializedName("showAddAllCta") val showAddAllCta: Boolean,
    @SerializedName("showBottomDialog") val showBottomDialog: Boolean,
    @SerializedName("suggestionCard") val suggestionCard: SuggestionCard,
    @SerializedName("topCardInfo") val topCardInfo: TopCardInfo,
) : Parcelable {

    /**
     * Holds the header card, and the JSON key headerBgColor is stored in bgColor. The default of 0
     * for enableContinueActionCount applies only when the object is built from Kotlin, because
     * Gson fills these classes without calling this constructor.
     */
    @Keep
    @Parcelize
    class TopCardInfo(
        @SerializedName("ctaInfo") val ctaInfo: List<CtaInfo>,
        @SerializedName("description") val description: List<Description>,
        @SerializedName("headerBgImage") val headerBgImage: String,
        @SerializedName("headerBgColor") val bgColor: String,
        @SerializedName("headerTitle") val headerTitle: String,
        @SerializedName("enableContinueActionCount") val enableContinueActionCount: Int = 0,
    ) : Parcelable {

        @Keep
        @Parcelize
        class CtaInfo(
            @SerializedName("ctaLabel") val ctaLabel: String,
        ) : Parcelable

        @Keep
        @Parcelize
        class Description(
            @SerializedName("title") val title: String,
        ) : Parcelable
    }

    @Keep
    @Parcelize
    class SuggestionCard(
        @SerializedName("bottomText") val bottomText: String,
        @SerializedName("cardTitle") val cardTitle: String,
        @SerializedName("isSearchEnabled") val isSearchEnabled: Boolean,
        @SerializedName("searchIconUrl") val searchIconUrl: String,
        @SerializedName("searchPlaceholder") val searchPlaceholder: String,
        @SerializedName("suggestions") val suggestions: List<Suggestion>,
    ) : Parcelable {

        @Keep
        @Parcelize
        class Suggestion(
            @SerializedName("description") val description: String,
            @SerializedName("entryId") val entryId: String,
            @SerializedName("id") val phoneNumber: String,
            @SerializedName("contactId") val contactId: String? = "",
            @Expose()
            @SerializedName("displayName")
            var displayName: String? = "",
            @Expose()
            @SerializedName("imageUrl")
            var imageUrl: String? = "",
            @Expose()
            @SerializedName("friendshipStatus")
            var friendshipStatus: String,
        ) : Parcelable {
            /**
             * Returns phoneNumber, which is the value sent under the JSON key id, so callers can
             * keep treating it as the entry's id.
             */
            fun getId(): String = phoneNumber
        }
    }
}
