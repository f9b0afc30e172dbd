/*
 * Holds an optional heading, description and icon URL for showing a reward, and is Parcelable so
 * it can travel in a Bundle.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RewardUiInfo(
    val heading: String?,
    val description: String?,
    val iconUrl: String?,
) : Parcelable
