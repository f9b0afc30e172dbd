/*
 * Holds a transaction reference, a gateway response map, a cancel flag and a PurchaseIntent.
 */
package app.landing

import com.pribenia.app.datalayer.model.request.PurchaseIntent

class PaymentCallbackRequest(
    val txnRef: String,
    val pgResponse: Map<String, String>,
    val isCanceled: Boolean,
    val intent: PurchaseIntent
)
