/*
 * Gson maps each promo field to the JSON key of the same name, and the link, version code and show
 * flag default to null, 0 and false.
 */
package app.game

import com.google.gson.annotations.SerializedName

class PromoMessage(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,
    @SerializedName("ctaText") val ctaText: String,
    @SerializedName("ctaLink") val ctaLink: String? = null,
    @SerializedName("versionCode") val versionCode: Int = 0,
    @SerializedName("shouldShow") val shouldShow: Boolean = false
)
