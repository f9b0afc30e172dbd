/*
 * A navigation options block that clears the back stack down to the home screen.
 */
package com.pribenia.app.ui.results

import androidx.navigation.NavOptionsBuilder

object NavigateResultsBuilder : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(option: NavOptionsBuilder) {
        option.popUpTo(com.pribenia.app.R.id.home_screen, {
            // Inclusive, so the existing home_screen entry is removed as well rather than kept.
            inclusive = true
        })
    }
}
