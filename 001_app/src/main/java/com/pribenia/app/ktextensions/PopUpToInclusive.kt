/*
 * A reusable popUpTo block that also removes the target destination itself.
 */
package com.pribenia.app.ktextensions

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
    }
}
