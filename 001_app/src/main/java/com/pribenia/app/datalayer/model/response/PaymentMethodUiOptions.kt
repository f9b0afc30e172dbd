package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a payment method offers on screen: UPI apps and collect, net-banking banks, linkable
 * wallets. UPI intent and collect are offered when the server sends their blocks.
 */
@Parcelize
class PaymentMethodUiOptions(
    val upi: Upi? = null,
    val netBanking: NetBanking? = null,
    val dortarixWallet: DortarixWallet? = null,
) : Parcelable {
    val isUpiIntent: Boolean get() = upi?.upiIntent != null
    val isUpiCollect: Boolean get() = upi?.upiCollect != null
}
