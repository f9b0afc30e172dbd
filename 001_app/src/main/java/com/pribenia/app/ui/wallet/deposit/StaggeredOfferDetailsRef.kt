/*
 * Callback that passes staggered task details, the offer title and the header to the screen's
 * more-details handler.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.datalayer.model.response.StaggeredTaskDetails

internal class StaggeredOfferDetailsRef(
    private val screen: AddCashScreen
) : (StaggeredTaskDetails, String, String) -> Unit {
    override fun invoke(
        details: StaggeredTaskDetails,
        offerTitle: String,
        header: String
    ) {
        // The two strings keep their order: the offer title first, then the header.
        screen.staggeredOfferMoreDetailsClicked(details, offerTitle, header)
    }
}
