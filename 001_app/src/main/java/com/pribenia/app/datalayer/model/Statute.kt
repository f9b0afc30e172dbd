/*
 * Parcelable statute entry with a level and an order key, plus optional icon, short text and text.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Statute(
    val icon: String? = null,
    val level: Int,
    val orderKey: Int,
    val shortText: String? = null,
    val text: String? = null
) : Parcelable {
    companion object
}
