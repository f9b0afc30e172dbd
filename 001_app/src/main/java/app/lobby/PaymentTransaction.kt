/*
 * Describes a payment transaction's state, reference, gateway, gateway parameters and order info.
 */
package app.lobby

import androidx.annotation.Keep

@Keep
class PaymentTransaction(
    val txnState: String?,
    val txnRef: String?,
    val pg: String?,
    val pgParams: Map<String, String>,
    val pgOrderInfo: PaymentProviders,
)
