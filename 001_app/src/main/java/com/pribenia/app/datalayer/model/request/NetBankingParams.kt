/*
 * Parcelable bank fields, carried by PaymentMethodParams as its net banking option.
 */
package com.pribenia.app.datalayer.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NetBankingParams(
    val action: String,
    val bankId: String,
    val bankName: String
) : Parcelable
