/*
 * Parcelable enum of payment methods, each carrying an integer code.
 */
package com.pribenia.app.datalayer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentMethod(val value: Int) : Parcelable {

    NO_METHOD(0),
    PAYTM(1),
    LAZYPAY(2),
    CARDS(3),
    NETBANKING(4),
    UPI(5),
    WALLETS(6),
    PHONEPE(7),
    /**
     * Codes jump from 7 to 11, so this entry has ordinal 8 but value 11.
     */
    DORTARIX_NETBANKING(11),
    DORTARIX_WALLETS(12)

}
