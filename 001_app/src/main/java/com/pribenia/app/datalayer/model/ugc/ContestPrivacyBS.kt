/*
 * Parcelable contest privacy content: an optional enabled flag, a heading and a list of options,
 * each with a type, texts and icon URL.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContestPrivacyBS(
    val enabled: Boolean?,
    val heading: String?,
    val types: List<PrivacyDetails>?,
) : Parcelable {
    @Parcelize
    class PrivacyDetails(
        val type: String?,
        val title: String,
        val description: String,
        val iconUrl: String,
    ) : Parcelable
}
