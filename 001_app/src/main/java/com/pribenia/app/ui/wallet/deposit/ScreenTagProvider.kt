/*
 * Supplies the fixed tag string that identifies the add-cash screen.
 */
package com.pribenia.app.ui.wallet.deposit

internal object ScreenTagProvider : () -> String {
    override fun invoke(): String = "AddCashScreen"
}
