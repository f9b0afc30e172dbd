/*
 * Parcelable pair of UPI intent and collect data, both required non-null.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Upi(val upiIntent: UpiIntent, val upiCollect: UpiCollect) : Parcelable
