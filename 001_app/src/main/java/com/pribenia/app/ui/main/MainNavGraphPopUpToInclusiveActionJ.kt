/*
 * Sets a pop-up-to target as inclusive, so that the target destination itself also leaves the
 * stack.
 */
package com.pribenia.app.ui.main

import androidx.navigation.PopUpToBuilder

class MainNavGraphPopUpToInclusiveActionJ {
    companion object {
        fun configurePopUpTo(popUpTo: PopUpToBuilder) {
            popUpTo.inclusive = true
        }
    }
}
