/*
 * Parcelable pair of an action and a VPA, used as UPI collect parameters.
 */
package com.pribenia.app.datalayer.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UpiCollectParams(
    val action: String,
    val vpa: String
) : Parcelable
