/*
 * Callback that forwards a chosen deposit-pack offer to the screen's apply handler.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.datalayer.model.response.Offer

internal class DepositPackApplyRef(
    private val screen: AddCashScreen
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        screen.onDepositPackApplyClicked(offer)
    }
}
