/*
 * Sets navigation options to pop the back stack up to the main nav graph, and the inclusive action
 * also removes the graph itself.
 */
package com.pribenia.app.ui.main

import androidx.navigation.NavOptionsBuilder

class MainNavGraphOptions {
    companion object {
        fun configureNavOptions(navOptions: NavOptionsBuilder) {
            navOptions.popUpTo(com.pribenia.app.R.id.main_nav_graph, MainNavGraphPopUpToInclusiveAction.Companion::configurePopUpTo)
        }
    }
}
