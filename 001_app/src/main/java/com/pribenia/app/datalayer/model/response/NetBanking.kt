/*
 * Holds the net-banking bank choices parsed by Gson from a response, split into popular and more
 * lists, either of which may be absent, and is Parcelable so screens can pass it along.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class NetBanking(
    @SerializedName("popular_banks") val popularBanks: List<Bank>?,
    @SerializedName("more_banks") val moreBanks: List<Bank>?,
): Parcelable {

    @Parcelize
    class Bank(
        @SerializedName("bank_id") val bankId: String,
        @SerializedName("name") val name: String,
        @SerializedName("image_url") val imageUrl: String?
    ): Parcelable

}
