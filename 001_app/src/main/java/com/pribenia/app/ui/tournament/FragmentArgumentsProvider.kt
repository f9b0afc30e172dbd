/*
 * Returns the wrapped fragment's arguments bundle, and throws IllegalStateException naming the
 * fragment when the arguments are null.
 */
package com.pribenia.app.ui.tournament

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return checkNotNull(fragment.arguments) {
            "Fragment $fragment has null arguments"
        }
    }
}
