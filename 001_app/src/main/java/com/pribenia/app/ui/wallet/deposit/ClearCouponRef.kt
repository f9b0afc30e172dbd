/*
 * No-argument callback that forwards to the screen's coupon-clearing handler.
 */
package com.pribenia.app.ui.wallet.deposit

internal class ClearCouponRef(
    private val screen: AddCashScreen
) : () -> Unit {
    override fun invoke() {
        screen.onClearCouponClicked()
    }
}
