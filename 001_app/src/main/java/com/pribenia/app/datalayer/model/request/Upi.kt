/*
 * Parcelable UPI choice holding intent or collect parameters, both optional and null by default.
 */
package com.pribenia.app.datalayer.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Upi(
    val upiIntentParams: UpiIntentParams? = null,
    val upiCollectParams: UpiCollectParams? = null
) : Parcelable
