/*
 * Callback that leaves the screen through exitOnError, with "Inactive Dialog" as the reason.
 */
package com.pribenia.app.ui.wallet.deposit

internal class InactiveDialogAction(
    private val screen: AddCashScreen
) : () -> Unit {
    override fun invoke() {
        screen.exitOnError("Inactive Dialog")
    }
}
