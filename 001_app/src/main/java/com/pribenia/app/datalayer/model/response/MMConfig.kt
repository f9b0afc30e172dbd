/*
 * Describes a matchmaking request (a type, player count bounds, a query string and optional string
 * and numeric parameter maps) and converts it to and from an Android Parcel. writeToParcel and the
 * Parcel constructor must match field for field. Each nullable field starts with an int flag: 1
 * followed by its data, or 0 alone. Each map is written as its size, then its key/value pairs.
 * CREATOR passes the Parcel constructor to the platform when the object is rebuilt.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcel
import android.os.Parcelable
import game.lobby.app.engine.model.matchmaking.MMType

data class MMConfig(
    val mmType: MMType? = MMType.Nakama,
    val minCount: Int,
    val maxCount: Int,
    val query: String,
    val stringParameters: Map<String, String>? = mapOf(),
    val numericParameters: Map<String, Double>? = mapOf()
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, and Kotlin evaluates
     * constructor arguments left to right, so reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { it ->
                if (it != 0) {
                    MMType.valueOf(parcel.readString())
                } else {
                    null
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt().let { it ->
                if (it != 0) {
                    // After the flag comes the entry count: {"a":"b"} arrives as 1, 1, "a", "b",
                    // and an empty map as 1, 0, which gives back an empty map rather than null.
                    parcel.readInt().let {
                        val stringParameters = mutableMapOf<String, String>()
                        var index = it
                        while (index != 0) {
                            // The key is read before the value because put's arguments are
                            // evaluated left to right, matching the write order.
                            stringParameters.put(parcel.readString(), parcel.readString())
                            --index
                        }
                        stringParameters
                    }
                } else {
                    null
                }
            },
            parcel.readInt().let {
                if (it != 0) {
                    parcel.readInt().let {
                        val numericParameters = mutableMapOf<String, Double>()
                        var index = it
                        while (index != 0) {
                            numericParameters.put(parcel.readString(), parcel.readDouble())
                            --index
                        }
                        numericParameters
                    }
                } else {
                    null
                }
            })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        (mmType?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
            // Makes the let block yield a non-null Unit, so the elvis branch that writes 0 runs
            // only when mmType is null.
            Unit
        } ?: parcel.writeInt(0))
        parcel.writeInt(minCount)
        parcel.writeInt(maxCount)
        parcel.writeString(query)
        (stringParameters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            Unit
        } ?: parcel.writeInt(0))
        (numericParameters?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeDouble(value)
            }
            Unit
        } ?: parcel.writeInt(0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MMConfig> {

            override fun createFromParcel(parcel: Parcel): MMConfig {
                return MMConfig(parcel)
            }

            override fun newArray(size: Int): Array<MMConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
