/*
 * Parcelable list of UPI apps, empty by default, with an optional error string.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UpiIntent(val upiApps: List<UpiApp> = emptyList(), val error: String?) : Parcelable
