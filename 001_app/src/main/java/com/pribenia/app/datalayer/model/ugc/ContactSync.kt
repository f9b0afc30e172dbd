/*
 * Parcelable prompt content for contact syncing: icon, texts, whether it can be skipped, and how
 * it is shown.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ContactSync(
    val iconUrl: String?,
    val title: String?,
    val description: String?,
    val displayType: DisplayType?,
    val skippable: Boolean,
) : Parcelable {

    enum class DisplayType {
        NONE, BOTTOM_SHEET, FULL_SCREEN
    }
}
