/*
 * Parcelable UPI intent parameters with all four fields nullable; as a data class it gets value
 * equality and copy.
 */
package com.pribenia.app.datalayer.model.request

import android.os.Parcelable
import com.pribenia.app.datalayer.model.response.UpiApp
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpiIntentParams(
    val action: String?,
    val appPkg: String?,
    val appName: String?,
    val upiApp: UpiApp?
) : Parcelable {
    companion object
}
