/*
 * Navigation options that pop the back stack up to the add-cash screen and remove that screen too.
 */
package com.pribenia.app.ui.wallet.deposit

import androidx.navigation.NavOptionsBuilder
import com.pribenia.app.R

internal object NavigateAndPopInclusive : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(R.id.addCashScreen) {
            inclusive = true
        }
    }
}
