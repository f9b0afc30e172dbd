/*
 * Optional UPI, net banking and wallet parameters, each null by default so callers set only what
 * applies.
 */
package com.pribenia.app.datalayer.model.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentMethodParams(
    val upi: Upi? = null,
    val netBankingParams: NetBankingParams? = null,
    val walletParams: WalletParams? = null
) : Parcelable
