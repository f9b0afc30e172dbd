/*
 * A navigation options block that removes the results screen from the back stack.
 */
package com.pribenia.app.ui.results

import androidx.navigation.NavOptionsBuilder

object ResultsScreenNavBuilder : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(nav: NavOptionsBuilder) {
        nav.popUpTo(com.pribenia.app.R.id.resultsScreen, {
            // Inclusive, so the resultsScreen entry itself is popped as well.
            inclusive = true
        })
    }
}
