/*
 * Groups six image URLs into one Parcelable; each is nullable, so callers must handle any missing
 * variant.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ImageUrlsMap(
    val icon: String?,
    val thumbnail: String?,
    val banner: String?,
    val preview: String?,
    val iPoster: String?,
    val cfBanner: String?,
) : Parcelable
