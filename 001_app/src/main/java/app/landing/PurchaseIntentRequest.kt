/*
 * Wraps a PurchaseIntent that may be null, with no other fields.
 */
package app.landing

import com.pribenia.app.datalayer.model.request.PurchaseIntent

class PurchaseIntentRequest(
    val intent: PurchaseIntent?
)
