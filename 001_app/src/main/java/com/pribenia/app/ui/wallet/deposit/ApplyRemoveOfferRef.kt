/*
 * Callback that forwards an offer and its nullable index, unchanged, to the screen's apply/remove
 * handler.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.datalayer.model.response.Offer

internal class ApplyRemoveOfferRef(
    private val screen: AddCashScreen
) : (Offer, Int?) -> Unit {
    override fun invoke(offer: Offer, index: Int?) {
        screen.onApplyRemoveOfferClicked(offer, index)
    }
}
