package com.pribenia.app.datalayer.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The options shown under a payment method; only the block for the method's own kind is set.
 */
@Parcelize
class PaymentMethodUiOptions(
    val upi: Upi? = null,
    val netBanking: NetBanking? = null,
    val dortarixWallet: DortarixWallet? = null,
) : Parcelable
