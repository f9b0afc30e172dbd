/*
 * Callback that forwards the tapped DepositAmount pill to the screen's onPillClicked handler.
 */
package com.pribenia.app.ui.wallet.deposit

import com.pribenia.app.datalayer.model.response.DepositAmount

internal class PillClickedRef(
    private val screen: AddCashScreen
) : (DepositAmount) -> Unit {
    override fun invoke(depositAmount: DepositAmount) {
        screen.onPillClicked(depositAmount)
    }
}
