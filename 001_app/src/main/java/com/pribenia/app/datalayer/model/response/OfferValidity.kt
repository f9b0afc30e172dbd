/*
 * Holds optional validity text and a required validUntilTimestamp kept as a string; it is parsed
 * by Gson and Parcelable.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OfferValidity(
    @SerializedName("text") val text: String?,
    @SerializedName("validUntilTimestamp") val validUntilTimestamp: String
): Parcelable
