/*
 * Parcelable list of text lines with a seconds timer and an optional image.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LoaderContent(
    val content: List<String>,
    val timerSecs: Int,
    val imageUrl: String?
) : Parcelable
