/*
 * Pairs a list of text lines with how many seconds to show them, and writes both to a Parcel for
 * passing between Android components.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcel
import android.os.Parcelable

data class WaitTimeContent(
    val content: List<String>,
    val displayTimeSeconds: Int
) : Parcelable {
    /**
     * createStringArrayList reads the length-prefixed list that writeStringList writes, so the
     * list must come before the int on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(content)
        parcel.writeInt(displayTimeSeconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaitTimeContent> {
        override fun createFromParcel(parcel: Parcel): WaitTimeContent {
            return WaitTimeContent(parcel)
        }

        override fun newArray(size: Int): Array<WaitTimeContent?> {
            return arrayOfNulls(size)
        }
    }
}
