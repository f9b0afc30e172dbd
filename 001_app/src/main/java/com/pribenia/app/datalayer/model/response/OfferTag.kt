/*
 * Carries the optional text and required background colour string for an offer tag; it is parsed
 * from JSON and Parcelable.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OfferTag(
    @SerializedName("text") val text: String?,
    @SerializedName("bg_color") val bgColor: String
): Parcelable
