/*
 * No-argument callback that forwards to the screen's show-coupon handler.
 */
package com.pribenia.app.ui.wallet.deposit

internal class ShowCouponRef(
    private val screen: AddCashScreen
) : () -> Unit {
    override fun invoke() {
        screen.onShowCouponClicked()
    }
}
