/*
 * Parcelable amount and currency with a derived pill label.
 */
package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DepositAmount(val amount: Double, val currency: String): Parcelable {
    /**
     * For example, 500.0 and INR give "+ <money>INR 500.0</money>", because a Double always prints
     * its decimal part.
     */
    val pillAmountText: String
        get() = "+ <money>$currency $amount</money>"
}
