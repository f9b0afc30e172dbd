/*
 * Parcelable icon: an image URL with optional captions above and below.
 */
package com.pribenia.app.datalayer.model.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class IconInfo(
    val iconUrl: String,
    val aboveIconText: String?,
    val belowIconText: String?
) : Parcelable
