/*
 * Parcelable video record with ids, text and image URLs; the poster URL may be null.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Video(val id: String, val title: String, val subtitle: String, val thumbnailImageUrl: String, val posterImageUrl: String?) : Parcelable
