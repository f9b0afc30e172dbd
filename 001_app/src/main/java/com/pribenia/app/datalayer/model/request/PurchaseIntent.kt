/*
 * Lists the purchase intents: deposit, top-up and low balance.
 */
package com.pribenia.app.datalayer.model.request

enum class PurchaseIntent {
    DEPOSIT_INTENT,
    TOPUP_INTENT,
    LOW_BALANCE_INTENT
}
