/*
 * Holds one request as an id, a service name and an optional Payload; Parcelize generates the
 * Parcel code so it can pass between Android components.
 */
package com.pribenia.app.datalayer.model.hypersdk

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HyperSdkCall(
    @SerializedName("requestId") val requestId: String?,
                        val service: String?,
                        val payload: Payload?=null) : Parcelable
