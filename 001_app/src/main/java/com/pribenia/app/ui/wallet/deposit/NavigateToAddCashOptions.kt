/*
 * Navigation options that pop back to the add-cash screen but keep it, unlike
 * NavigateAndPopInclusive.
 */
package com.pribenia.app.ui.wallet.deposit

import androidx.navigation.NavOptionsBuilder
import com.pribenia.app.R

internal object NavigateToAddCashOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(R.id.addCashScreen) {
            inclusive = false
        }
    }
}
