/*
 * Bundles a required DepositAmount with an offer id, an offer code, a payment method and its
 * parameters, all nullable.
 */
package app.landing

import com.pribenia.app.datalayer.model.request.PaymentMethodParams
import com.pribenia.app.datalayer.model.response.DepositAmount

class DepositRequest(
    val offerId: String?,
    val offerCode: String?,
    val amount: DepositAmount,
    val paymentMethod: Int?,
    val paymentMethodParams: PaymentMethodParams?
)
