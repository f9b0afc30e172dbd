/*
 * Lists the serial and parallel schedule modes and writes a mode to a Parcel as its constant name.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcel
import android.os.Parcelable

enum class MMScheduleType : Parcelable {
    SERIAL,
    PARALLEL;


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MMScheduleType> {
        override fun createFromParcel(parcel: Parcel): MMScheduleType {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a constant is renamed.
            return MMScheduleType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MMScheduleType?> {
            return arrayOfNulls(size)
        }
    }
}
