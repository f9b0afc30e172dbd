/*
 * Makes a pop-up-to target inclusive, so the target entry is popped too.
 */
package com.pribenia.app.ui.main

import androidx.navigation.PopUpToBuilder

class PlayFragmentPopUpToInclusiveAction {
    companion object {
        fun configurePopUpTo(popUpTo: PopUpToBuilder) {
            popUpTo.inclusive = true
        }
    }
}
