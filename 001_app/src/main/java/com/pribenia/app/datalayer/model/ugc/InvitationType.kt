/*
 * Live or recent list choice, Parcelable so it fits in a Bundle.
 */
package com.pribenia.app.datalayer.model.ugc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InvitationType : Parcelable {
    LIVE, RECENT
}
