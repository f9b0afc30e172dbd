/*
 * Callback that forwards the typed coupon text, which may be null, to the screen's apply handler.
 */
package com.pribenia.app.ui.wallet.deposit

internal class TypedOfferApplyRef(
    private val screen: AddCashScreen
) : (String?) -> Unit {
    override fun invoke(coupon: String?) {
        screen.onTypedOfferApplyClicked(coupon)
    }
}
