/*
 * Holds a player count range with a delay in seconds and writes it to a Parcel as three ints.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcel
import android.os.Parcelable

data class MMMinMaxTimeMap(
    val minCount: Int,
    val maxCount: Int,
    val delaySecs: Int
    ) : Parcelable {
    /**
     * Reads minCount, maxCount and delaySecs in the order writeToParcel writes them, so any change
     * must be made on both sides.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minCount)
        parcel.writeInt(maxCount)
        parcel.writeInt(delaySecs)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion object, named CREATOR, is itself the Parcelable.Creator the platform looks
     * for.
     */
    companion object CREATOR : Parcelable.Creator<MMMinMaxTimeMap> {
        override fun createFromParcel(parcel: Parcel): MMMinMaxTimeMap {
            return MMMinMaxTimeMap(parcel)
        }

        override fun newArray(size: Int): Array<MMMinMaxTimeMap?> {
            return arrayOfNulls(size)
        }
    }
}
