/*
 * Parcelable privacy settings made of an enabled flag, a heading and a list of entries, all
 * nullable.
 */
package com.pribenia.app.datalayer.model.playtab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContestPrivacyBS(
    val enabled: Boolean?,
    val heading: String?,
    val types: List<PrivacyDetails>?
): Parcelable {

    companion object

    /**
     * Only type is nullable here, while title, description and iconUrl are required.
     */
    @Parcelize
    class PrivacyDetails(
        val type: String?,
        val title: String,
        val description: String,
        val iconUrl: String
    ): Parcelable
}
