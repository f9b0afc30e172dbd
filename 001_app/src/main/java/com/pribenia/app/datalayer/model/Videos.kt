/*
 * Holds two optional video lists in one Parcelable; each is null unless passed.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Videos(val cashFormat: List<Video>? = null, val instant: List<Video>? = null) : Parcelable
