/*
 * Pops the back stack up to and including the play fragment, with inclusiveness set by
 * MainNavGraphPlayPopUpToInclusiveAction.
 */
package com.pribenia.app.ui.main

import androidx.navigation.NavOptionsBuilder

class PlayFragmentNavOptionsO {
    companion object {
        fun configureNavOptions(navOptions: NavOptionsBuilder) {
            navOptions.popUpTo(com.pribenia.app.R.id.play_fragment, MainNavGraphPlayPopUpToInclusiveAction.Companion::configurePopUpTo)
        }
    }
}
