/*
 * Returns the fragment's arguments bundle, or throws IllegalStateException naming the fragment
 * when arguments are null.
 */
package com.pribenia.app.ui.wallet.deposit

import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : () -> android.os.Bundle {
    override fun invoke(): android.os.Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
