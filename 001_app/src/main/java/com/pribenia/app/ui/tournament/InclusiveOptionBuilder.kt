/*
 * A pop-up-to option that also removes the target destination itself.
 */
package com.pribenia.app.ui.tournament

import androidx.navigation.PopUpToBuilder

object InclusiveOptionBuilder : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
