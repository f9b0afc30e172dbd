/*
 * Parcelable cash reward whose nullable cap is read through a getter that defaults to zero.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CashReward(val percentValue: Double?,
                 val maximumAmount: Double?) : Parcelable {
    /**
     * A null maximumAmount reads as 0.0; the value is computed on each read and is not parcelled.
     */
    val maxRewardAmount: Double
        get() {
            return maximumAmount ?: 0.toDouble()
        }
}
