/*
 * Callback that forwards an offer to the screen's onExpandCollapseOfferClick handler.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.datalayer.model.response.Offer

internal class ExpandCollapseOfferRef(
    private val screen: AddCashScreen
) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        screen.onExpandCollapseOfferClick(offer)
    }
}
