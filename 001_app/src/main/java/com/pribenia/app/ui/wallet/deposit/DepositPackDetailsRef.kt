/*
 * Callback that forwards an offer to the screen's deposit-pack details handler.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.datalayer.model.response.Offer

internal class DepositPackDetailsRef(
    private val screen: AddCashScreen
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        screen.onDepositPackDetailsClicked(offer)
    }
}
