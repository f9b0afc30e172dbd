/*
 * A navigation option that pops the back stack through home_screen inclusive, by way of
 * InclusiveOptionBuilder.
 */
package com.pribenia.app.ui.tournament

import androidx.navigation.NavOptionsBuilder
import com.pribenia.app.R

object PopUpToHomeBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.home_screen, InclusiveOptionBuilder)
    }
}
